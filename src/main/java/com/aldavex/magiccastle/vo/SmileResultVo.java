/*
 * Holds one smile-detection reply: a request id, time used, image id, face count and a list of
 * faces, each with a token, a rectangle and a smile value with its threshold. Parceling writes and
 * reads only the four scalar fields, in one shared order. The faces list is not parcelled and
 * comes back null from CREATOR. Java serialization keeps the nested smile data, since each nested
 * class implements Serializable.
 */
package com.aldavex.magiccastle.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SmileResultVo implements Parcelable, Serializable {

    public String request_id;
    public int time_used;
    public String image_id;
    public int face_num;
    /**
     * Excluded from writeToParcel, so a Parcelable copy arrives with no per-face data.
     */
    public List<FacesBean> faces;

    /**
     * Reads must line up one to one with writeToParcel; Parcel is positional, so any reordering
     * corrupts every field after it.
     */
    public SmileResultVo(Parcel in) {
        request_id = in.readString();
        time_used = in.readInt();
        image_id = in.readString();
        face_num = in.readInt();
    }

    /**
     * Android resolves this field by the name CREATOR when unparcelling; it must stay public
     * static final.
     */
    public static final Creator<SmileResultVo> CREATOR = new Creator<SmileResultVo>() {
        @Override
        public SmileResultVo createFromParcel(Parcel in) {
            return new SmileResultVo(in);
        }

        @Override
        public SmileResultVo[] newArray(int size) {
            return new SmileResultVo[size];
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
     * Only the scalars are written; extending the parcel needs the same change in the constructor
     * above.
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
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Serializable but not Parcelable, which matches faces being left out of writeToParcel.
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
             * Null if the reply had no smile attribute.
             */
            public SmileBean smile;

            public SmileBean getSmile() {
                return smile;
            }

            public void setSmile(SmileBean smile) {
                this.smile = smile;
            }

            public static class SmileBean implements Serializable {

                /**
                 * Threshold is an int and value a double; nothing here compares them, and both are
                 * stored exactly as set.
                 */
                public int threshold;
                public double value;

                public int getThreshold() {
                    return threshold;
                }

                public double getValue() {
                    return value;
                }

                public void setThreshold(int threshold) {
                    this.threshold = threshold;
                }

                public void setValue(double value) {
                    this.value = value;
                }
            }
        }

        public static class FaceRectangleBean implements Serializable {

            /**
             * Plain int rectangle fields with no validation; callers must handle zero or negative
             * sizes themselves.
             */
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
