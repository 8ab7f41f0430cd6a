package com.jpeng.jptabbar;

/**
 * Stand-in for the JPTabBar library's BadgeDismissListener: told when the user clears a tab's badge.
 */
public interface BadgeDismissListener {

    void onDismiss(int position);
}
