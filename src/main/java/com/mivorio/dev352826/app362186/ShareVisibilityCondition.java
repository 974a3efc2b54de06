package com.mivorio.dev352826.app362186;

/**
 * Lets a share action item decide its own visibility.
 */
public interface ShareVisibilityCondition {

    /**
     * Determines if the share action item should be displayed
     *
     * @return true if the action item should be displayed
     */
    boolean isActive();

}
