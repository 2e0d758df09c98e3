package com.fm.commons.base;

import java.util.List;

/**
 * Answer to a permission request queued with BaseViewActivity.addPermission.
 */
public interface PermissionCallBack {

    void result(boolean isPermission, List<String> permissions);
}
