/*
 * Supplies the reward title to the shared SimpleTitleActivity title-only page.
 */
package com.valtefen.chatlive.ui.activity;

/**
 * 奖励
 */
public class RewardActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        return "奖励";
    }
}
