/*
 * Holds one age-analysis reply: a request id, time used, image id, face count and a list of faces,
 * each with a token, a rectangle and an integer age. Parcelable covers only the four scalar
 * fields, in a fixed order shared by the Parcel constructor and writeToParcel. The faces list is
 * never parcelled, so a copy rebuilt from a parcel has faces null. Java serialization carries the
 * whole tree, because each nested class is Serializable too.
 */
package com.aldavex.magiccastle.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AgeResultVo implements Parcelable, Serializable {

    public String request_id;
    public int time_used;
    public String image_id;
    public int face_num;
    /**
     * Not written to a parcel; callers reading a parcelled copy must handle null here.
     */
    public List<FacesBean> faces;

    /**
     * Reads in exactly the order writeToParcel writes: string, int, string, int. If only one side
     * is reordered, for example by swapping time_used and image_id, an int is read where a string
     * was written and every later field is misread.
     */
    public AgeResultVo(Parcel in) {
        request_id = in.readString();
        time_used = in.readInt();
        image_id = in.readString();
        face_num = in.readInt();
    }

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



    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request_id);
        dest.writeInt(time_used);
        dest.writeString(image_id);
        dest.writeInt(face_num);
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild instances from a parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<AgeResultVo> CREATOR = new Creator<AgeResultVo>() {
        @Override
        public AgeResultVo createFromParcel(Parcel in) {
            return new AgeResultVo(in);
        }

        @Override
        public AgeResultVo[] newArray(int size) {
            return new AgeResultVo[size];
        }
    };

    /**
     * Serializable only, not Parcelable; if any nested type lost Serializable, serializing a
     * parent holding one would throw NotSerializableException.
     */
    public static class FacesBean implements Serializable {

        public String face_token;
        public AttributesBean attributes;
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
             * May be null when the source data has no age entry; getAge() returns it as is.
             */
            public AgeBean age;

            public AgeBean getAge() {
                return age;
            }

            public void setAge(AgeBean age) {
                this.age = age;
            }

            public static class AgeBean implements Serializable {

                /**
                 * Stored as an int, so fractional ages cannot be held here.
                 */
                public int value;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }
        }

        public static class FaceRectangleBean implements Serializable {

            /**
             * Four plain int edges and sizes, with no checks on sign or range.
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
