/*
 * Feeds a grid of home shortcut cells from a list of HomeBarDTONew items. Each cell's icon and
 * title are chosen by the item's id, not its position: four known ids map to entries of two
 * parallel arrays, and any other id gets a default icon and the text "title". Views are inflated
 * once per cell and reused through a ViewHolder stored in the view's tag.
 */
package com.valtefen.chatlive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.model.HomeBarDTONew;

import java.util.List;

public class HomeBarGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeBarDTONew> modelList;
    /**
     * The switch in getView matches these numbers as literals, so changing these fields does not
     * change which cell gets which icon.
     */
    public static int homeBar1002 =1002;
    public static int homeBar1004 =1004;
    public static int homeBar1008 =1008;
    public static int homeBar1009 =1009;

    /**
     * Indexes line up with barTitle: the icon at index i pairs with the title at index i.
     */
    private int[] barImgs = {R.drawable.icon_home_bar_001,
            R.drawable.icon_home_bar_002,
            R.drawable.icon_home_bar_003,
            R.drawable.icon_home_bar_004};
    private String[] barTitle = {"极速问诊", "运动健身", "轻奢商城", "减重直播"};

    public HomeBarGridAdapter(List<HomeBarDTONew> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is not reached for a null list.
        if (modelList == null) {
            return 0;
        }
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bar, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_head = convertView.findViewById(R.id.item_homebar_iv);
            viewHolder.tv_title = convertView.findViewById(R.id.item_homebar_title);
            // Tagging the holder lets a recycled convertView skip the findViewById lookups in the
            // else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeBarDTONew dto = (HomeBarDTONew) getItem(position);
        switch (dto.getId()){
            case 1002:
                viewHolder.iv_head.setImageResource(barImgs[0]);
                viewHolder.tv_title.setText(barTitle[0]);
                break;
            case 1004:
                viewHolder.iv_head.setImageResource(barImgs[1]);
                viewHolder.tv_title.setText(barTitle[1]);
                break;
            // Ids 1008 and 1009 take indexes 3 and 2, crossing the array order: 1009 gets the
            // third icon and title.
            case 1008:
                viewHolder.iv_head.setImageResource(barImgs[3]);
                viewHolder.tv_title.setText(barTitle[3]);
                break;
            case 1009:
                viewHolder.iv_head.setImageResource(barImgs[2]);
                viewHolder.tv_title.setText(barTitle[2]);
                break;
            default:
                viewHolder.iv_head.setImageResource(R.drawable.home_default);
                viewHolder.tv_title.setText("title");
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_head;
        private TextView tv_title;
    }
}
