/*
 * Builds a map from level to icon on first use: level / 10 picks the icon, so levels 0-9 give
 * icon_level_1 and level 57 gives icon_level_6. Levels outside 0-99 are not in the map, and
 * SparseIntArray.get returns 0 for them.
 */
package com.valtefen.chatlive.live.live.common.widget.gift.utils;

import android.util.SparseIntArray;

import com.valtefen.chatlive.R;

/**
 * 用户等级图标: 等级 0-99 每 10 级一档, 共 10 个图标.
 */
public class LiveIconUtil {
    private static final int[] LEVEL_ICONS = {R.drawable.icon_level_1, R.drawable.icon_level_2, R.drawable.icon_level_3,
            R.drawable.icon_level_4, R.drawable.icon_level_5, R.drawable.icon_level_6, R.drawable.icon_level_7,
            R.drawable.icon_level_8, R.drawable.icon_level_9, R.drawable.icon_level_10};
    private static SparseIntArray sLevelMap;

    public static SparseIntArray getLevel() {
        if (sLevelMap == null) {
            sLevelMap = new SparseIntArray();
            for (int i = 0; i < 100; i++) {
                sLevelMap.put(i, LEVEL_ICONS[i / 10]);
            }
        }
        return sLevelMap;
    }
}
