/*
 * Carries a reply whose data holds a header image and title beside a list of entries, each with
 * title, creation time, view count, image and id. All values are plain references, set and
 * returned unchanged. The nested beans are static and Serializable, so the whole tree can be
 * serialized with the outer object. Any level may be null if it was never set.
 */
package com.lornenix.eleganthouse.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of channel/Special/getSpecialList (tag 47).
 */
public class A0047 implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The header image and title sit once on the data object, apart from the per-entry image
         * and title in ListBean; the same names at two levels hold different values.
         */
        private String image;
        private String title;
        private List<ListBean> list;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String title;
            /**
             * createtime and views stay Strings, and no date or number parsing happens here, so
             * format and validity are left to whoever reads them.
             */
            private String createtime;
            private String views;
            private String image;
            private String id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
