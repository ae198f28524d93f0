/*
 * Holds one beauty-rating reply: a request id, time used, image id, face count and a list of
 * faces, each with a token, a rectangle and a pair of beauty scores. Only the four scalar fields
 * go through Parcelable, written and read in the same fixed order. The faces list is left out of
 * the parcel, so an instance rebuilt by CREATOR carries faces null. Java serialization keeps the
 * whole tree, since every nested class implements Serializable.
 */
package com.aldavex.magiccastle.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GlamourRatingVo implements Parcelable, Serializable {

    public String request_id;
    public int time_used;
    public String image_id;
    public int face_num;
    /**
     * Skipped by writeToParcel, so it does not survive passing through an Intent or Bundle as a
     * Parcelable.
     */
    public List<FacesBean> faces;

    /**
     * Field order must mirror writeToParcel: request_id, time_used, image_id, face_num. A mismatch
     * shifts every later read.
     */
    public GlamourRatingVo(Parcel in) {
        request_id = in.readString();
        time_used = in.readInt();
        image_id = in.readString();
        face_num = in.readInt();
    }

    /**
     * The framework finds CREATOR by this exact name; createFromParcel delegates to the Parcel
     * constructor above.
     */
    public static final Creator<GlamourRatingVo> CREATOR = new Creator<GlamourRatingVo>() {
        @Override
        public GlamourRatingVo createFromParcel(Parcel in) {
            return new GlamourRatingVo(in);
        }

        @Override
        public GlamourRatingVo[] newArray(int size) {
            return new GlamourRatingVo[size];
        }
    };

    public int getFace_num() {
        return face_num;
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public int getTime_used() {
        return time_used;
    }

    public void setFace_num(int face_num) {
        this.face_num = face_num;
    }

    public void setFaces(List<FacesBean> faces) {
        this.faces = faces;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    /**
     * Writes only scalars, so faces and everything nested under it are dropped when parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request_id);
        dest.writeInt(time_used);
        dest.writeString(image_id);
        dest.writeInt(face_num);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are embedded.
        return 0;
    }


    /**
     * Implements Serializable, so it can only travel with the parent through Java serialization,
     * not through the Parcel path.
     */
    public static class FacesBean implements Serializable {

        public AttributesBean attributes;
        public String face_token;
        public FaceRectangleBean face_rectangle;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public FaceRectangleBean getFace_rectangle() {
            return face_rectangle;
        }

        public String getFace_token() {
            return face_token;
        }

        public void setAttributes(AttributesBean attributes) {
            this.attributes = attributes;
        }

        public void setFace_rectangle(FaceRectangleBean face_rectangle) {
            this.face_rectangle = face_rectangle;
        }

        public void setFace_token(String face_token) {
            this.face_token = face_token;
        }

        public static class AttributesBean implements Serializable {

            /**
             * Null when the reply had no beauty block; callers must check it before reading
             * scores.
             */
            public BeautyBean beauty;

            public BeautyBean getBeauty() {
                return beauty;
            }

            public void setBeauty(BeautyBean beauty) {
                this.beauty = beauty;
            }

            public static class BeautyBean implements Serializable {

                /**
                 * Two separate double scores are kept side by side; nothing here chooses between
                 * them or combines them.
                 */
                public double female_score;
                public double male_score;

                public double getFemale_score() {
                    return female_score;
                }

                public double getMale_score() {
                    return male_score;
                }

                public void setFemale_score(double female_score) {
                    this.female_score = female_score;
                }

                public void setMale_score(double male_score) {
                    this.male_score = male_score;
                }
            }
        }

        /**
         * Integer box fields copied as received, with no validation of negative or zero sizes.
         */
        public static class FaceRectangleBean implements Serializable {

            public int top;
            public int left;
            public int width;
            public int height;

            public int getHeight() {
                return height;
            }

            public int getLeft() {
                return left;
            }

            public int getTop() {
                return top;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
