/*
 * Holds one skin-analysis reply: a request id, time used, image id, face count and a list of
 * faces, each with a token, a rectangle and four skin-status values. The Parcel constructor and
 * writeToParcel move only the four scalar fields, in matching order. The faces list is omitted, so
 * after a parcel round trip it is null. Because every nested class is Serializable, Java
 * serialization keeps the per-face data that parceling loses.
 */
package com.aldavex.magiccastle.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SkinAnalyzerVo implements Parcelable, Serializable {

    public String request_id;
    public int time_used;
    public String image_id;
    public int face_num;
    /**
     * Not part of the parcel format; only Java serialization or direct assignment fills it.
     */
    public List<FacesBean> faces;

    /**
     * Must read in the same order writeToParcel writes, because Parcel data carries no field
     * names. Reading time_used before request_id, for instance, would take string bytes as an int.
     */
    public SkinAnalyzerVo(Parcel in) {
        request_id = in.readString();
        time_used = in.readInt();
        image_id = in.readString();
        face_num = in.readInt();
    }

    /**
     * Required under this exact name for the Parcelable contract; newArray returns an array of
     * nulls of the requested length.
     */
    public static final Creator<SkinAnalyzerVo> CREATOR = new Creator<SkinAnalyzerVo>() {
        @Override
        public SkinAnalyzerVo createFromParcel(Parcel in) {
            return new SkinAnalyzerVo(in);
        }

        @Override
        public SkinAnalyzerVo[] newArray(int size) {
            return new SkinAnalyzerVo[size];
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
     * Adding a field means adding the write here and the matching read at the same spot in the
     * Parcel constructor.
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
        // Zero reports no special objects such as file descriptors.
        return 0;
    }

    /**
     * Each face is a token, a rectangle and attributes; all three are plain public fields that may
     * be null.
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
             * Null when no skin status was present; the getter does not substitute a default.
             */
            public SkinstatusBean skinstatus;

            public SkinstatusBean getSkinstatus() {
                return skinstatus;
            }

            public void setSkinstatus(SkinstatusBean skinstatus) {
                this.skinstatus = skinstatus;
            }

            public static class SkinstatusBean implements Serializable {

                /**
                 * Four independent double scores; no range is enforced, and nothing here combines
                 * them into one result.
                 */
                public double health;
                public double stain;
                public double acne;
                public double dark_circle;

                public double getAcne() {
                    return acne;
                }

                public double getDark_circle() {
                    return dark_circle;
                }

                public double getHealth() {
                    return health;
                }

                public double getStain() {
                    return stain;
                }

                public void setAcne(double acne) {
                    this.acne = acne;
                }

                public void setDark_circle(double dark_circle) {
                    this.dark_circle = dark_circle;
                }

                public void setHealth(double health) {
                    this.health = health;
                }

                public void setStain(double stain) {
                    this.stain = stain;
                }
            }
        }

        /**
         * Top and left position plus width and height as ints, stored unchecked.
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
