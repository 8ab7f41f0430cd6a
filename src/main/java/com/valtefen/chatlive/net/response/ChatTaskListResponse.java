package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 聊天任务列表: total_page 和 list.
 */
public class ChatTaskListResponse {
    /**
     * Number of pages. It reads as 0 when the key is absent.
     */
    private int total_page;
    private List<ListBean> list;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一个任务; task_type 3 为视频, get_status 1 为可接; user_list 是已接任务的用户.
     */
    public static class ListBean {
        private int task_id;
        private int task_type;
        private int get_status;
        private int prom_custom_uid;
        private int user_id;
        private String user_nickname;
        /**
         * per_cost and publish_time stay strings as sent. Parse them before comparing or adding.
         */
        private String per_cost;
        private String avatar;
        private int age;
        private int sex;
        private String city_name;
        private String publish_time;
        /**
         * Null when the key is absent. An empty list means no one has taken the task.
         */
        private List<UserListBean> user_list;

        public int getTask_id() {
            return task_id;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getGet_status() {
            return get_status;
        }

        public int getProm_custom_uid() {
            return prom_custom_uid;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getPer_cost() {
            return per_cost;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public static class UserListBean {
            private int id;
            private String avatar;
            /**
             * online_status is an int as sent. It is 0 when absent.
             */
            private int online_status;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getOnline_status() {
                return online_status;
            }
        }
    }
}
