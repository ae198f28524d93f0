/*
 * Mirrors a nested emotion answer: a list of faces, each with attributes that hold one block of
 * seven scores. The getters only return fields, so any level that was not filled in comes back
 * null and must be checked before going deeper.
 */
package com.aldavex.magiccastle.vo;

import java.util.List;

/**
 * Emotion detection result for one image: for each face, the confidence of seven emotions on a 0
 * to 100 scale.
 */
public class EmotionVo {

    public List<FacesBean> faces;

    public List<FacesBean> getFaces() {
        return faces;
    }

    public static class FacesBean {

        public AttributesBean attributes;

        public AttributesBean getAttributes() {
            return attributes;
        }

        public static class AttributesBean {

            public EmotionBean emotion;

            public EmotionBean getEmotion() {
                return emotion;
            }

            /**
             * Each score defaults to 0.0 when it is not set, so a missing score looks like a real
             * score of zero.
             */
            public static class EmotionBean {

                public double anger;
                public double disgust;
                public double fear;
                public double happiness;
                public double neutral;
                public double sadness;
                public double surprise;

                public double getAnger() {
                    return anger;
                }

                public double getDisgust() {
                    return disgust;
                }

                public double getFear() {
                    return fear;
                }

                public double getHappiness() {
                    return happiness;
                }

                public double getNeutral() {
                    return neutral;
                }

                public double getSadness() {
                    return sadness;
                }

                public double getSurprise() {
                    return surprise;
                }
            }
        }
    }
}
