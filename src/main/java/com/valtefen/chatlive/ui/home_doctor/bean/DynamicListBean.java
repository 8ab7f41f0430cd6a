/*
 * Holds one page of a parsed dynamic feed: paging totals, plus a list of posts with author
 * details, counters and optional video and picture lists. Unlike the other response models here,
 * each post has two setters. Its like state can therefore change in memory after parsing, without
 * a new request. Everything else is read-only, and field names must match the JSON keys.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import java.util.List;

/**
 * 动态列表: data:{total_page, total_count, iPageSize, list:[...]}; code 0 表示没有数据.
 */
public class DynamicListBean {
    private int code;
    private String msg;
    /**
     * Check for null before reading the list, since a response may carry no data object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total_page;
        private int total_count;
        /**
         * The getter below is spelled getiPageSize to follow this field name; keep the field as
         * iPageSize so it still matches its key.
         */
        private int iPageSize;
        /**
         * Null when the key is absent, so check before iterating.
         */
        private List<ListBean> list;

        public int getTotal_page() {
            return total_page;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getiPageSize() {
            return iPageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条动态; is_like 和 like_num 在点赞后由列表就地修改.
         */
        public static class ListBean {
            private int dynamic_id;
            private int user_id;
            private int doctor_status;
            private String avatar;
            private String user_nickname;
            private String publish_time;
            private String title;
            private int reply_num;
            private int like_num;
            /**
             * An int flag rather than a boolean, so callers compare it to a number. Change it
             * together with like_num so that the count and the flag agree.
             */
            private int is_like;
            /**
             * Either media list may be null or empty when a post has none, so check both before
             * indexing.
             */
            private List<VideoListBean> video_list;
            private List<PictureListBean> picture_list;

            public int getDynamic_id() {
                return dynamic_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getDoctor_status() {
                return doctor_status;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getTitle() {
                return title;
            }

            public int getReply_num() {
                return reply_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public List<VideoListBean> getVideo_list() {
                return video_list;
            }

            public List<PictureListBean> getPicture_list() {
                return picture_list;
            }

            public static class VideoListBean {
                /**
                 * A video entry has only this one field and, unlike a picture entry, carries no
                 * separate thumbnail.
                 */
                private String object;

                public String getObject() {
                    return object;
                }
            }

            public static class PictureListBean {
                /**
                 * Each picture has a thumbnail address and a full object address, so a list view
                 * can load the smaller one.
                 */
                private String thumb_img;
                private String object;

                public String getThumb_img() {
                    return thumb_img;
                }

                public String getObject() {
                    return object;
                }
            }
        }
    }
}
