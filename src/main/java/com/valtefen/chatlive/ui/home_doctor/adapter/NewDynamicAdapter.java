/*
 * Drives a mixed community feed of video and picture posts. Each BaseItem supplies its own view
 * type, NewViewHolderFactory builds a holder for it, and every holder gets this adapter as its
 * CommunityClickListener, so row clicks come back to the handlers here. Those handlers open a
 * video player, a reply detail screen or a picture pager, or flip a like locally and send it
 * through CommunityDoLike. The adapter also serves as the ItemsProvider for the video visibility
 * library by mapping positions to bound holders in rvDynamic. It keeps the last video views
 * reported through onVideo so that videoStopped_ can reset them.
 */
package com.valtefen.chatlive.ui.home_doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.CommunityDoLike;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.activity.CommunityReplyDetailActivity;
import com.valtefen.chatlive.ui.activity.XPicturePagerActivity;
import com.valtefen.chatlive.ui.exchange.holder.NewViewHolderFactory;
import com.valtefen.chatlive.ui.home_doctor.bean.NewPicBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewVideoBean;
import com.valtefen.chatlive.ui.videolist.CommunityClickListener;
import com.valtefen.chatlive.ui.videolist.holder.BaseViewHolder;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.visibility.scroll.ItemsProvider;
import com.waynell.videolist.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

public class NewDynamicAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends BaseItem>> implements ItemsProvider,CommunityClickListener {

    /**
     * Held by reference, not copied. Handlers act only on NewVideoBean and NewPicBean entries and
     * skip any other BaseItem.
     */
    List<BaseItem> mListItems;
    private Activity mContext;
    /**
     * Passed to the holder factory with every create call.
     */
    private int screenWidth;
    /**
     * Used only by getListItem to look up bound holders by adapter position.
     */
    private RecyclerView rvDynamic;


    public NewDynamicAdapter(Activity context, List<BaseItem> list,int screenWidth, RecyclerView rvDynamic) {
        this.mContext = context;
        this.mListItems = list;
        this.screenWidth = screenWidth;
        this.rvDynamic = rvDynamic;
    }


    @NonNull
    @Override
    public BaseViewHolder<? extends BaseItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value that getItemViewType took from the item, so the factory and the
        // items must agree on these numbers.
        return NewViewHolderFactory.buildViewHolder(parent, viewType,screenWidth);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Passing this lets each holder report clicks and video views back to this adapter's
        // handlers.
        holder.onBind(position, mListItems.get(position),this);
    }

    @Override
    public int getItemCount() {
        return mListItems==null?0:mListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListItems.get(position).getViewType();
    }


    @Override
    public void onContentClick(View v,int position) {

        // When isLogin returns false the click is dropped with no further action.
        if (!UserInfoUtil.isLogin(mContext)){
            return;
        }

        if (mListItems.get(position) instanceof NewVideoBean){
            NewVideoBean bean = (NewVideoBean) mListItems.get(position);
            // Opens the video player with mode 1, passing the dynamic id as a string and the path
            // app/forum/videoDynamic.
            ActivityUtils.startGSYVideo(mContext,1,String.valueOf(bean.getListBean().getDynamic_id()), "app/forum/videoDynamic");
            // Applies the slide-in animation to the screen change started just above.
            mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }else if (mListItems.get(position) instanceof NewPicBean){
            NewPicBean bean = (NewPicBean) mListItems.get(position);
            Intent detailintent = new Intent(mContext, CommunityReplyDetailActivity.class);
            // The extra keys are plain strings, so renaming them here must be matched where
            // CommunityReplyDetailActivity reads them.
            detailintent.putExtra("dynamic_id",bean.getListBean().getDynamic_id());
            detailintent.putExtra("publish_time",bean.getListBean().getPublish_time());
            mContext.startActivity(detailintent);
            mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }

    }

    @Override
    public void onPortraitClick(View v,int position) {
        if (!UserInfoUtil.isLogin(mContext)){
            return;
        }

        if (mListItems.get(position) instanceof NewVideoBean){
            NewVideoBean bean = (NewVideoBean) mListItems.get(position);
            bean.getListBean().getUser_id();
            bean.getListBean().getDoctor_status();

        }else if (mListItems.get(position) instanceof NewPicBean){
            NewPicBean bean = (NewPicBean) mListItems.get(position);
            bean.getListBean().getUser_id();
            bean.getListBean().getDoctor_status();
        }


        mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);

    }

    @Override
    public void onPraiseClick(View v, int position) {

        if (!UserInfoUtil.isLogin(mContext)){
            return;
        }
        if (mListItems.get(position) instanceof NewVideoBean){
            NewVideoBean bean = (NewVideoBean) mListItems.get(position);
            // An is_like of 0 means not liked; any other value takes the undo branch. Example:
            // like_num 5 and is_like 0 sends a like, sets is_like to 1 and the count to 6. A
            // second tap sends an undo and goes back to 0 and 5. The local state changes in the
            // same step as the request, without checking its outcome.
            if (bean.getListBean().getIs_like() == 0){
                CommunityDoLike.getInstance().dynamicDoLike(bean.getListBean().getDynamic_id(),false);
                bean.getListBean().setIs_like(1);
                bean.getListBean().setLike_num(bean.getListBean().getLike_num()+1);
                mListItems.set(position,bean);
            }else {
                CommunityDoLike.getInstance().dynamicUndoLike(bean.getListBean().getDynamic_id(),false);
                bean.getListBean().setIs_like(0);
                bean.getListBean().setLike_num(bean.getListBean().getLike_num()-1);
                mListItems.set(position,bean);
            }

        }else if (mListItems.get(position) instanceof NewPicBean){
            // Same toggle as the video branch, applied to a picture post.
            NewPicBean bean = (NewPicBean) mListItems.get(position);
            if (bean.getListBean().getIs_like() == 0){
                CommunityDoLike.getInstance().dynamicDoLike(bean.getListBean().getDynamic_id(),false);
                bean.getListBean().setIs_like(1);
                bean.getListBean().setLike_num(bean.getListBean().getLike_num()+1);
                mListItems.set(position,bean);
            }else {
                CommunityDoLike.getInstance().dynamicUndoLike(bean.getListBean().getDynamic_id(),false);
                bean.getListBean().setIs_like(0);
                bean.getListBean().setLike_num(bean.getListBean().getLike_num()-1);
                mListItems.set(position,bean);
            }
        }
        // Rebinds every row so the new like state and count appear, whichever branch ran.
        notifyDataSetChanged();
    }

    @Override
    public void onImgClick(View v,int position,int imagePosition) {

        // Uses each picture's object field through CommonUtils.getUrl, not the thumbnail used in
        // the feed. Unlike the other click handlers, this one has no login check.
        List<String> imgList = new ArrayList<>();
        if (mListItems.get(position) instanceof NewPicBean){
            NewPicBean bean = (NewPicBean) mListItems.get(position);
            for (int i = 0; i < bean.getListBean().getPicture_list().size(); i++) {
                imgList.add(CommonUtils.getUrl(bean.getListBean().getPicture_list().get(i).getObject()));
            }

            // beanToJson is declared to throw HttpException. If it does, the stack trace is
            // printed and no pager opens.
            try {
                Intent intent = new Intent(mContext, XPicturePagerActivity.class);
                // Tells the pager which picture in the serialized list to show first.
                intent.putExtra("POSITION",imagePosition);
                intent.putExtra("Picture", JsonMananger.beanToJson(imgList));
                mContext.startActivity(intent);
                mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            } catch (HttpException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds only the video most recently reported by onVideo. All three stay null until the first
     * call.
     */
    private TextureVideoView mVideoView;
    private ImageView mVideoCover;
    private ImageView mVideoBtn;

    @Override
    public void onVideo(TextureVideoView v,ImageView cover,ImageView stateView) {
        mVideoView = v;
        mVideoCover = cover;
        mVideoBtn = stateView;
    }

    /**
     * 停止播放视频
     */
    public void videoStopped_(){
        // The null checks let videoStopped_ run before any video was reported. Stopping sets the
        // video surface's alpha to 0, restores the cover to full opacity and shows the state
        // button again.
        if (mVideoView != null) {
            mVideoView.stop();
            mVideoView.setAlpha(0);
        }
        if (mVideoCover != null) {
            mVideoCover.setAlpha(1f);
        }
        if (mVideoBtn != null) {
            mVideoBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ListItem getListItem(int position) {
        // Returns null for a position with no bound holder, for example when it is scrolled off
        // screen, or when the holder does not implement ListItem.
        Object child = this.rvDynamic.findViewHolderForAdapterPosition(position);
        return child instanceof ListItem ? (ListItem) child : null;
    }

    @Override
    public int listItemSize() {
        // Equals the adapter's item count, which is 0 for a null list.
        return this.getItemCount();
    }



}
