/*
 * Gson fills this data holder by field name: each JSON key must equal a field name exactly,
 * because no field carries a rename annotation, so renaming a field leaves it null. The root holds
 * one FaceBean, which holds the box and a LandmarkBean. LandmarkBean groups the points by feature
 * into nine beans, each a flat set of numbered PointBean fields rather than an array. To reach a
 * point, code walks getFace(), getLandmark(), the group getter and then the point getter, and must
 * check each step for null.
 */
package com.aldavex.magiccastle.vo;

import lombok.Getter;

/**
 * Face++ thousandlandmark answer as Gson reads it: the face's box and its landmark points, in
 * groups by feature. A photo without a face has neither box nor landmark. Lombok's @Getter gives
 * every field its getter, e.g. getFace_rectangle(), getNose_left_0().
 */
@Getter
public class KeyImportVo {

    public FaceBean face;

    /**
     * Shares the key name "face" with LandmarkBean.face but has a different type; Gson takes the
     * type from the declaring field, so the two levels never mix.
     */
    @Getter
    public static class FaceBean {
        /**
         * Non-null whenever the key appears, even as an empty object, because the class has no
         * fields to fill; any members inside it are ignored.
         */
        public FaceRectangleBean face_rectangle;
        /**
         * Holds all the feature groups; if the answer leaves out one group key, only that group's
         * getter returns null and the other groups still fill.
         */
        public LandmarkBean landmark;
    }

    /**
     * The face's box; only whether it is there is read.
     */
    public static class FaceRectangleBean {
    }

    /**
     * There is one field per group key, nine in all, and each JSON key must match the field name
     * exactly, for example left_eye_eyelid and not leftEyeEyelid.
     */
    @Getter
    public static class LandmarkBean {
        /**
         * Under the key "face" inside landmark, this is the outline group with the hairline and
         * both contour series, not the face box.
         */
        public FaceOutlineBean face;
        public LeftEyeBean left_eye;
        /**
         * Eyelid points come from their own key, separate from the eye points in left_eye.
         */
        public LeftEyeEyelidBean left_eye_eyelid;
        public LeftEyebrowBean left_eyebrow;
        /**
         * One bean holds both lips, with an upper and a lower series.
         */
        public MouthBean mouth;
        /**
         * The nose group splits into a left series and a right series.
         */
        public NoseBean nose;
        public RightEyeBean right_eye;
        /**
         * This is the right-side counterpart of left_eye_eyelid, filled from its own key.
         */
        public RightEyeEyelidBean right_eye_eyelid;
        /**
         * The right eyebrow has 64 points, the same count as the left one.
         */
        public RightEyebrowBean right_eyebrow;
    }

    /**
     * One landmark point in image pixels.
     */
    @Getter
    public static class PointBean {
        /**
         * Pixel coordinates are ints; a point whose x or y key is missing keeps 0, which cannot be
         * told apart from a real 0 coordinate.
         */
        public int x, y;
    }

    /**
     * The outline has 273 points in all, across three series; the getters follow the field names,
     * for example getFace_hairline_144() and getFace_contour_right_0().
     */
    @Getter
    public static class FaceOutlineBean {
        /**
         * The hairline series runs from index 0 to 144, which is 145 points. Order lives only in
         * the numeric suffix: sorting the field names as text puts face_hairline_10 before
         * face_hairline_2, so any ordering must use the parsed number.
         */
        public PointBean face_hairline_0, face_hairline_1, face_hairline_2, face_hairline_3,
                face_hairline_4, face_hairline_5, face_hairline_6, face_hairline_7, face_hairline_8,
                face_hairline_9, face_hairline_10, face_hairline_11, face_hairline_12,
                face_hairline_13, face_hairline_14, face_hairline_15, face_hairline_16,
                face_hairline_17, face_hairline_18, face_hairline_19, face_hairline_20,
                face_hairline_21, face_hairline_22, face_hairline_23, face_hairline_24,
                face_hairline_25, face_hairline_26, face_hairline_27, face_hairline_28,
                face_hairline_29, face_hairline_30, face_hairline_31, face_hairline_32,
                face_hairline_33, face_hairline_34, face_hairline_35, face_hairline_36,
                face_hairline_37, face_hairline_38, face_hairline_39, face_hairline_40,
                face_hairline_41, face_hairline_42, face_hairline_43, face_hairline_44,
                face_hairline_45, face_hairline_46, face_hairline_47, face_hairline_48,
                face_hairline_49, face_hairline_50, face_hairline_51, face_hairline_52,
                face_hairline_53, face_hairline_54, face_hairline_55, face_hairline_56,
                face_hairline_57, face_hairline_58, face_hairline_59, face_hairline_60,
                face_hairline_61, face_hairline_62, face_hairline_63, face_hairline_64,
                face_hairline_65, face_hairline_66, face_hairline_67, face_hairline_68,
                face_hairline_69, face_hairline_70, face_hairline_71, face_hairline_72,
                face_hairline_73, face_hairline_74, face_hairline_75, face_hairline_76,
                face_hairline_77, face_hairline_78, face_hairline_79, face_hairline_80,
                face_hairline_81, face_hairline_82, face_hairline_83, face_hairline_84,
                face_hairline_85, face_hairline_86, face_hairline_87, face_hairline_88,
                face_hairline_89, face_hairline_90, face_hairline_91, face_hairline_92,
                face_hairline_93, face_hairline_94, face_hairline_95, face_hairline_96,
                face_hairline_97, face_hairline_98, face_hairline_99, face_hairline_100,
                face_hairline_101, face_hairline_102, face_hairline_103, face_hairline_104,
                face_hairline_105, face_hairline_106, face_hairline_107, face_hairline_108,
                face_hairline_109, face_hairline_110, face_hairline_111, face_hairline_112,
                face_hairline_113, face_hairline_114, face_hairline_115, face_hairline_116,
                face_hairline_117, face_hairline_118, face_hairline_119, face_hairline_120,
                face_hairline_121, face_hairline_122, face_hairline_123, face_hairline_124,
                face_hairline_125, face_hairline_126, face_hairline_127, face_hairline_128,
                face_hairline_129, face_hairline_130, face_hairline_131, face_hairline_132,
                face_hairline_133, face_hairline_134, face_hairline_135, face_hairline_136,
                face_hairline_137, face_hairline_138, face_hairline_139, face_hairline_140,
                face_hairline_141, face_hairline_142, face_hairline_143, face_hairline_144;
        /**
         * The left contour runs from 0 to 63, which is 64 points; a missing index leaves only that
         * one field null, so a gap in the answer does not shift the later points.
         */
        public PointBean face_contour_left_0, face_contour_left_1, face_contour_left_2,
                face_contour_left_3, face_contour_left_4, face_contour_left_5, face_contour_left_6,
                face_contour_left_7, face_contour_left_8, face_contour_left_9, face_contour_left_10,
                face_contour_left_11, face_contour_left_12, face_contour_left_13,
                face_contour_left_14, face_contour_left_15, face_contour_left_16,
                face_contour_left_17, face_contour_left_18, face_contour_left_19,
                face_contour_left_20, face_contour_left_21, face_contour_left_22,
                face_contour_left_23, face_contour_left_24, face_contour_left_25,
                face_contour_left_26, face_contour_left_27, face_contour_left_28,
                face_contour_left_29, face_contour_left_30, face_contour_left_31,
                face_contour_left_32, face_contour_left_33, face_contour_left_34,
                face_contour_left_35, face_contour_left_36, face_contour_left_37,
                face_contour_left_38, face_contour_left_39, face_contour_left_40,
                face_contour_left_41, face_contour_left_42, face_contour_left_43,
                face_contour_left_44, face_contour_left_45, face_contour_left_46,
                face_contour_left_47, face_contour_left_48, face_contour_left_49,
                face_contour_left_50, face_contour_left_51, face_contour_left_52,
                face_contour_left_53, face_contour_left_54, face_contour_left_55,
                face_contour_left_56, face_contour_left_57, face_contour_left_58,
                face_contour_left_59, face_contour_left_60, face_contour_left_61,
                face_contour_left_62, face_contour_left_63;
        /**
         * The right contour also runs from 0 to 63, which is 64 points; pairing
         * face_contour_left_n with face_contour_right_n assumes both came back.
         */
        public PointBean face_contour_right_0, face_contour_right_1, face_contour_right_2,
                face_contour_right_3, face_contour_right_4, face_contour_right_5,
                face_contour_right_6, face_contour_right_7, face_contour_right_8,
                face_contour_right_9, face_contour_right_10, face_contour_right_11,
                face_contour_right_12, face_contour_right_13, face_contour_right_14,
                face_contour_right_15, face_contour_right_16, face_contour_right_17,
                face_contour_right_18, face_contour_right_19, face_contour_right_20,
                face_contour_right_21, face_contour_right_22, face_contour_right_23,
                face_contour_right_24, face_contour_right_25, face_contour_right_26,
                face_contour_right_27, face_contour_right_28, face_contour_right_29,
                face_contour_right_30, face_contour_right_31, face_contour_right_32,
                face_contour_right_33, face_contour_right_34, face_contour_right_35,
                face_contour_right_36, face_contour_right_37, face_contour_right_38,
                face_contour_right_39, face_contour_right_40, face_contour_right_41,
                face_contour_right_42, face_contour_right_43, face_contour_right_44,
                face_contour_right_45, face_contour_right_46, face_contour_right_47,
                face_contour_right_48, face_contour_right_49, face_contour_right_50,
                face_contour_right_51, face_contour_right_52, face_contour_right_53,
                face_contour_right_54, face_contour_right_55, face_contour_right_56,
                face_contour_right_57, face_contour_right_58, face_contour_right_59,
                face_contour_right_60, face_contour_right_61, face_contour_right_62,
                face_contour_right_63;
    }

    /**
     * Points under the left_eye key, reached through getLeft_eye() on the landmark and then, for
     * example, getLeft_eye_0().
     */
    @Getter
    public static class LeftEyeBean {
        /**
         * The series stops at 62, which is 63 points and one short of the 0-to-63 groups such as
         * left_eyebrow, so a loop sized for 64 would ask for a field that does not exist.
         */
        public PointBean left_eye_0, left_eye_1, left_eye_2, left_eye_3, left_eye_4, left_eye_5,
                left_eye_6, left_eye_7, left_eye_8, left_eye_9, left_eye_10, left_eye_11,
                left_eye_12, left_eye_13, left_eye_14, left_eye_15, left_eye_16, left_eye_17,
                left_eye_18, left_eye_19, left_eye_20, left_eye_21, left_eye_22, left_eye_23,
                left_eye_24, left_eye_25, left_eye_26, left_eye_27, left_eye_28, left_eye_29,
                left_eye_30, left_eye_31, left_eye_32, left_eye_33, left_eye_34, left_eye_35,
                left_eye_36, left_eye_37, left_eye_38, left_eye_39, left_eye_40, left_eye_41,
                left_eye_42, left_eye_43, left_eye_44, left_eye_45, left_eye_46, left_eye_47,
                left_eye_48, left_eye_49, left_eye_50, left_eye_51, left_eye_52, left_eye_53,
                left_eye_54, left_eye_55, left_eye_56, left_eye_57, left_eye_58, left_eye_59,
                left_eye_60, left_eye_61, left_eye_62;
    }

    /**
     * Read from its own left_eye_eyelid key; an answer that carries this key but not left_eye
     * fills this bean and leaves the other null.
     */
    @Getter
    public static class LeftEyeEyelidBean {
        /**
         * Also runs from 0 to 62, which is 63 points; it matches left_eye in count only, and
         * nothing here ties left_eye_eyelid_n to left_eye_n.
         */
        public PointBean left_eye_eyelid_0, left_eye_eyelid_1, left_eye_eyelid_2, left_eye_eyelid_3,
                left_eye_eyelid_4, left_eye_eyelid_5, left_eye_eyelid_6, left_eye_eyelid_7,
                left_eye_eyelid_8, left_eye_eyelid_9, left_eye_eyelid_10, left_eye_eyelid_11,
                left_eye_eyelid_12, left_eye_eyelid_13, left_eye_eyelid_14, left_eye_eyelid_15,
                left_eye_eyelid_16, left_eye_eyelid_17, left_eye_eyelid_18, left_eye_eyelid_19,
                left_eye_eyelid_20, left_eye_eyelid_21, left_eye_eyelid_22, left_eye_eyelid_23,
                left_eye_eyelid_24, left_eye_eyelid_25, left_eye_eyelid_26, left_eye_eyelid_27,
                left_eye_eyelid_28, left_eye_eyelid_29, left_eye_eyelid_30, left_eye_eyelid_31,
                left_eye_eyelid_32, left_eye_eyelid_33, left_eye_eyelid_34, left_eye_eyelid_35,
                left_eye_eyelid_36, left_eye_eyelid_37, left_eye_eyelid_38, left_eye_eyelid_39,
                left_eye_eyelid_40, left_eye_eyelid_41, left_eye_eyelid_42, left_eye_eyelid_43,
                left_eye_eyelid_44, left_eye_eyelid_45, left_eye_eyelid_46, left_eye_eyelid_47,
                left_eye_eyelid_48, left_eye_eyelid_49, left_eye_eyelid_50, left_eye_eyelid_51,
                left_eye_eyelid_52, left_eye_eyelid_53, left_eye_eyelid_54, left_eye_eyelid_55,
                left_eye_eyelid_56, left_eye_eyelid_57, left_eye_eyelid_58, left_eye_eyelid_59,
                left_eye_eyelid_60, left_eye_eyelid_61, left_eye_eyelid_62;
    }

    /**
     * The left eyebrow group is reached through getLeft_eyebrow() and then a getter such as
     * getLeft_eyebrow_63().
     */
    @Getter
    public static class LeftEyebrowBean {
        /**
         * Runs from 0 to 63, which is 64 points; unlike the eye groups, the last index here is 63.
         */
        public PointBean left_eyebrow_0, left_eyebrow_1, left_eyebrow_2, left_eyebrow_3,
                left_eyebrow_4, left_eyebrow_5, left_eyebrow_6, left_eyebrow_7, left_eyebrow_8,
                left_eyebrow_9, left_eyebrow_10, left_eyebrow_11, left_eyebrow_12, left_eyebrow_13,
                left_eyebrow_14, left_eyebrow_15, left_eyebrow_16, left_eyebrow_17, left_eyebrow_18,
                left_eyebrow_19, left_eyebrow_20, left_eyebrow_21, left_eyebrow_22, left_eyebrow_23,
                left_eyebrow_24, left_eyebrow_25, left_eyebrow_26, left_eyebrow_27, left_eyebrow_28,
                left_eyebrow_29, left_eyebrow_30, left_eyebrow_31, left_eyebrow_32, left_eyebrow_33,
                left_eyebrow_34, left_eyebrow_35, left_eyebrow_36, left_eyebrow_37, left_eyebrow_38,
                left_eyebrow_39, left_eyebrow_40, left_eyebrow_41, left_eyebrow_42, left_eyebrow_43,
                left_eyebrow_44, left_eyebrow_45, left_eyebrow_46, left_eyebrow_47, left_eyebrow_48,
                left_eyebrow_49, left_eyebrow_50, left_eyebrow_51, left_eyebrow_52, left_eyebrow_53,
                left_eyebrow_54, left_eyebrow_55, left_eyebrow_56, left_eyebrow_57, left_eyebrow_58,
                left_eyebrow_59, left_eyebrow_60, left_eyebrow_61, left_eyebrow_62, left_eyebrow_63;
    }

    /**
     * The mouth group holds two series in one bean, 128 points in all, and both are filled from
     * the single mouth key.
     */
    @Getter
    public static class MouthBean {
        /**
         * The lower lip runs from 0 to 63, which is 64 points, with getters such as
         * getLower_lip_0().
         */
        public PointBean lower_lip_0, lower_lip_1, lower_lip_2, lower_lip_3, lower_lip_4,
                lower_lip_5, lower_lip_6, lower_lip_7, lower_lip_8, lower_lip_9, lower_lip_10,
                lower_lip_11, lower_lip_12, lower_lip_13, lower_lip_14, lower_lip_15, lower_lip_16,
                lower_lip_17, lower_lip_18, lower_lip_19, lower_lip_20, lower_lip_21, lower_lip_22,
                lower_lip_23, lower_lip_24, lower_lip_25, lower_lip_26, lower_lip_27, lower_lip_28,
                lower_lip_29, lower_lip_30, lower_lip_31, lower_lip_32, lower_lip_33, lower_lip_34,
                lower_lip_35, lower_lip_36, lower_lip_37, lower_lip_38, lower_lip_39, lower_lip_40,
                lower_lip_41, lower_lip_42, lower_lip_43, lower_lip_44, lower_lip_45, lower_lip_46,
                lower_lip_47, lower_lip_48, lower_lip_49, lower_lip_50, lower_lip_51, lower_lip_52,
                lower_lip_53, lower_lip_54, lower_lip_55, lower_lip_56, lower_lip_57, lower_lip_58,
                lower_lip_59, lower_lip_60, lower_lip_61, lower_lip_62, lower_lip_63;
        /**
         * The upper lip also runs from 0 to 63, which is 64 points; its names have no mouth
         * prefix, so they are told apart from the lower lip only by upper_ and lower_.
         */
        public PointBean upper_lip_0, upper_lip_1, upper_lip_2, upper_lip_3, upper_lip_4,
                upper_lip_5, upper_lip_6, upper_lip_7, upper_lip_8, upper_lip_9, upper_lip_10,
                upper_lip_11, upper_lip_12, upper_lip_13, upper_lip_14, upper_lip_15, upper_lip_16,
                upper_lip_17, upper_lip_18, upper_lip_19, upper_lip_20, upper_lip_21, upper_lip_22,
                upper_lip_23, upper_lip_24, upper_lip_25, upper_lip_26, upper_lip_27, upper_lip_28,
                upper_lip_29, upper_lip_30, upper_lip_31, upper_lip_32, upper_lip_33, upper_lip_34,
                upper_lip_35, upper_lip_36, upper_lip_37, upper_lip_38, upper_lip_39, upper_lip_40,
                upper_lip_41, upper_lip_42, upper_lip_43, upper_lip_44, upper_lip_45, upper_lip_46,
                upper_lip_47, upper_lip_48, upper_lip_49, upper_lip_50, upper_lip_51, upper_lip_52,
                upper_lip_53, upper_lip_54, upper_lip_55, upper_lip_56, upper_lip_57, upper_lip_58,
                upper_lip_59, upper_lip_60, upper_lip_61, upper_lip_62, upper_lip_63;
    }

    /**
     * The nose group has 126 points, split into a left series and a right series of the same
     * length.
     */
    @Getter
    public static class NoseBean {
        /**
         * The left series runs from 0 to 62, which is 63 points, with getters such as
         * getNose_left_62().
         */
        public PointBean nose_left_0, nose_left_1, nose_left_2, nose_left_3, nose_left_4,
                nose_left_5, nose_left_6, nose_left_7, nose_left_8, nose_left_9, nose_left_10,
                nose_left_11, nose_left_12, nose_left_13, nose_left_14, nose_left_15, nose_left_16,
                nose_left_17, nose_left_18, nose_left_19, nose_left_20, nose_left_21, nose_left_22,
                nose_left_23, nose_left_24, nose_left_25, nose_left_26, nose_left_27, nose_left_28,
                nose_left_29, nose_left_30, nose_left_31, nose_left_32, nose_left_33, nose_left_34,
                nose_left_35, nose_left_36, nose_left_37, nose_left_38, nose_left_39, nose_left_40,
                nose_left_41, nose_left_42, nose_left_43, nose_left_44, nose_left_45, nose_left_46,
                nose_left_47, nose_left_48, nose_left_49, nose_left_50, nose_left_51, nose_left_52,
                nose_left_53, nose_left_54, nose_left_55, nose_left_56, nose_left_57, nose_left_58,
                nose_left_59, nose_left_60, nose_left_61, nose_left_62;
        /**
         * The right series runs from 0 to 62, which is 63 points; index n here and index n in the
         * left series share only their number.
         */
        public PointBean nose_right_0, nose_right_1, nose_right_2, nose_right_3, nose_right_4,
                nose_right_5, nose_right_6, nose_right_7, nose_right_8, nose_right_9, nose_right_10,
                nose_right_11, nose_right_12, nose_right_13, nose_right_14, nose_right_15,
                nose_right_16, nose_right_17, nose_right_18, nose_right_19, nose_right_20,
                nose_right_21, nose_right_22, nose_right_23, nose_right_24, nose_right_25,
                nose_right_26, nose_right_27, nose_right_28, nose_right_29, nose_right_30,
                nose_right_31, nose_right_32, nose_right_33, nose_right_34, nose_right_35,
                nose_right_36, nose_right_37, nose_right_38, nose_right_39, nose_right_40,
                nose_right_41, nose_right_42, nose_right_43, nose_right_44, nose_right_45,
                nose_right_46, nose_right_47, nose_right_48, nose_right_49, nose_right_50,
                nose_right_51, nose_right_52, nose_right_53, nose_right_54, nose_right_55,
                nose_right_56, nose_right_57, nose_right_58, nose_right_59, nose_right_60,
                nose_right_61, nose_right_62;
    }

    /**
     * Points under the right_eye key, reached through getRight_eye() and then, for example,
     * getRight_eye_0().
     */
    @Getter
    public static class RightEyeBean {
        /**
         * Runs from 0 to 62, which is 63 points, the same count as left_eye, so a loop written for
         * one eye fits the other.
         */
        public PointBean right_eye_0, right_eye_1, right_eye_2, right_eye_3, right_eye_4,
                right_eye_5, right_eye_6, right_eye_7, right_eye_8, right_eye_9, right_eye_10,
                right_eye_11, right_eye_12, right_eye_13, right_eye_14, right_eye_15, right_eye_16,
                right_eye_17, right_eye_18, right_eye_19, right_eye_20, right_eye_21, right_eye_22,
                right_eye_23, right_eye_24, right_eye_25, right_eye_26, right_eye_27, right_eye_28,
                right_eye_29, right_eye_30, right_eye_31, right_eye_32, right_eye_33, right_eye_34,
                right_eye_35, right_eye_36, right_eye_37, right_eye_38, right_eye_39, right_eye_40,
                right_eye_41, right_eye_42, right_eye_43, right_eye_44, right_eye_45, right_eye_46,
                right_eye_47, right_eye_48, right_eye_49, right_eye_50, right_eye_51, right_eye_52,
                right_eye_53, right_eye_54, right_eye_55, right_eye_56, right_eye_57, right_eye_58,
                right_eye_59, right_eye_60, right_eye_61, right_eye_62;
    }

    /**
     * Read from its own right_eye_eyelid key and separate from right_eye; either bean can be null
     * while the other is filled.
     */
    @Getter
    public static class RightEyeEyelidBean {
        /**
         * Runs from 0 to 62, which is 63 points, the same range as left_eye_eyelid.
         */
        public PointBean right_eye_eyelid_0, right_eye_eyelid_1, right_eye_eyelid_2,
                right_eye_eyelid_3, right_eye_eyelid_4, right_eye_eyelid_5, right_eye_eyelid_6,
                right_eye_eyelid_7, right_eye_eyelid_8, right_eye_eyelid_9, right_eye_eyelid_10,
                right_eye_eyelid_11, right_eye_eyelid_12, right_eye_eyelid_13, right_eye_eyelid_14,
                right_eye_eyelid_15, right_eye_eyelid_16, right_eye_eyelid_17, right_eye_eyelid_18,
                right_eye_eyelid_19, right_eye_eyelid_20, right_eye_eyelid_21, right_eye_eyelid_22,
                right_eye_eyelid_23, right_eye_eyelid_24, right_eye_eyelid_25, right_eye_eyelid_26,
                right_eye_eyelid_27, right_eye_eyelid_28, right_eye_eyelid_29, right_eye_eyelid_30,
                right_eye_eyelid_31, right_eye_eyelid_32, right_eye_eyelid_33, right_eye_eyelid_34,
                right_eye_eyelid_35, right_eye_eyelid_36, right_eye_eyelid_37, right_eye_eyelid_38,
                right_eye_eyelid_39, right_eye_eyelid_40, right_eye_eyelid_41, right_eye_eyelid_42,
                right_eye_eyelid_43, right_eye_eyelid_44, right_eye_eyelid_45, right_eye_eyelid_46,
                right_eye_eyelid_47, right_eye_eyelid_48, right_eye_eyelid_49, right_eye_eyelid_50,
                right_eye_eyelid_51, right_eye_eyelid_52, right_eye_eyelid_53, right_eye_eyelid_54,
                right_eye_eyelid_55, right_eye_eyelid_56, right_eye_eyelid_57, right_eye_eyelid_58,
                right_eye_eyelid_59, right_eye_eyelid_60, right_eye_eyelid_61, right_eye_eyelid_62;
    }

    /**
     * The right eyebrow group is reached through getRight_eyebrow() and then a getter such as
     * getRight_eyebrow_0().
     */
    @Getter
    public static class RightEyebrowBean {
        /**
         * Runs from 0 to 63, which is 64 points, the same as left_eyebrow; a missing key leaves
         * only its own field null.
         */
        public PointBean right_eyebrow_0, right_eyebrow_1, right_eyebrow_2, right_eyebrow_3,
                right_eyebrow_4, right_eyebrow_5, right_eyebrow_6, right_eyebrow_7, right_eyebrow_8,
                right_eyebrow_9, right_eyebrow_10, right_eyebrow_11, right_eyebrow_12,
                right_eyebrow_13, right_eyebrow_14, right_eyebrow_15, right_eyebrow_16,
                right_eyebrow_17, right_eyebrow_18, right_eyebrow_19, right_eyebrow_20,
                right_eyebrow_21, right_eyebrow_22, right_eyebrow_23, right_eyebrow_24,
                right_eyebrow_25, right_eyebrow_26, right_eyebrow_27, right_eyebrow_28,
                right_eyebrow_29, right_eyebrow_30, right_eyebrow_31, right_eyebrow_32,
                right_eyebrow_33, right_eyebrow_34, right_eyebrow_35, right_eyebrow_36,
                right_eyebrow_37, right_eyebrow_38, right_eyebrow_39, right_eyebrow_40,
                right_eyebrow_41, right_eyebrow_42, right_eyebrow_43, right_eyebrow_44,
                right_eyebrow_45, right_eyebrow_46, right_eyebrow_47, right_eyebrow_48,
                right_eyebrow_49, right_eyebrow_50, right_eyebrow_51, right_eyebrow_52,
                right_eyebrow_53, right_eyebrow_54, right_eyebrow_55, right_eyebrow_56,
                right_eyebrow_57, right_eyebrow_58, right_eyebrow_59, right_eyebrow_60,
                right_eyebrow_61, right_eyebrow_62, right_eyebrow_63;
    }
}
