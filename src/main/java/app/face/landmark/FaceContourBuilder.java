/*
 * Turns the landmark coordinates carried in a KeyImportVo into OpenCV point contours, one
 * MatOfPoint per facial region: the outline, each nose side, the eyebrows, the eyes, the eyelids
 * and the lips. Every builder walks the getter chain from getFace().getLandmark() down to one
 * region object. It reads each numbered landmark's X and Y into a Point in a fixed index order,
 * wraps those points in a single MatOfPoint, appends it to the static contours list and returns
 * that same list. Since the list is shared, calls accumulate, and a contour's position equals the
 * number of appends since the last clear. The right-eye builder empties the list before it
 * appends, so it has to run first when several regions are gathered together.
 */
package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

// Builds the face outline contour (hairline, then left contour upwards-to-chin, then right contour) from landmark points.
public class FaceContourBuilder {

    /**
     * One list shared by every caller for the life of the class. Each builder appends one contour
     * (a MatOfPoint, which holds native OpenCV memory) and returns this same list, raw-typed.
     * Only rightEyeContours clears it first; a caller that wants one face's contours clears it
     * before building. ArrayList is not synchronized, so callers on different threads take turns.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<MatOfPoint>();

    /**
     * The returned reference is the static contours field itself, raw-typed, not a new list. A
     * caller that keeps it sees every later append, and sees it emptied when rightEyeContours
     * runs. Assigning it to a generic variable such as ArrayList<MatOfPoint> compiles with only an
     * unchecked warning. The parameter must be non-null and every level of its landmark chain must
     * be populated; otherwise the call throws NullPointerException.
     */
    public static ArrayList buildFaceContours(KeyImportVo vo){
        // One contour of 145 + 64 + 64 = 273 points. It runs hairline_0 up to hairline_144, then
        // contour_left_63 down to contour_left_0, then contour_right_0 up to contour_right_63, so
        // the two side runs meet at their index-0 points. OpenCV drawing and filling calls treat a
        // contour as closed, so the last edge runs from contour_right_63 back to hairline_0.
        // MatOfPoint stores 32-bit integer pairs, so fractional coordinates lose their fraction: a
        // landmark at (120.8, 45.3) is stored as (120, 45).
        contours.add(new MatOfPoint(
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_0().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_0().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_1().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_1().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_2().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_2().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_3().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_3().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_4().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_4().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_5().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_5().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_6().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_6().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_7().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_7().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_8().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_8().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_9().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_9().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_10().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_10().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_11().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_11().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_12().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_12().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_13().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_13().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_14().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_14().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_15().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_15().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_16().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_16().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_17().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_17().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_18().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_18().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_19().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_19().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_20().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_20().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_21().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_21().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_22().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_22().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_23().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_23().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_24().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_24().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_25().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_25().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_26().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_26().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_27().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_27().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_28().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_28().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_29().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_29().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_30().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_30().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_31().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_31().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_32().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_32().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_33().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_33().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_34().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_34().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_35().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_35().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_36().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_36().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_37().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_37().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_38().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_38().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_39().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_39().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_40().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_40().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_41().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_41().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_42().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_42().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_43().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_43().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_44().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_44().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_45().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_45().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_46().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_46().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_47().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_47().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_48().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_48().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_49().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_49().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_50().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_50().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_51().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_51().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_52().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_52().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_53().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_53().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_54().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_54().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_55().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_55().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_56().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_56().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_57().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_57().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_58().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_58().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_59().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_59().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_60().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_60().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_61().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_61().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_62().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_62().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_63().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_63().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_64().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_64().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_65().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_65().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_66().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_66().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_67().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_67().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_68().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_68().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_69().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_69().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_70().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_70().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_71().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_71().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_72().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_72().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_73().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_73().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_74().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_74().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_75().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_75().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_76().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_76().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_77().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_77().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_78().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_78().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_79().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_79().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_80().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_80().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_81().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_81().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_82().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_82().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_83().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_83().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_84().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_84().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_85().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_85().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_86().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_86().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_87().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_87().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_88().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_88().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_89().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_89().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_90().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_90().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_91().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_91().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_92().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_92().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_93().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_93().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_94().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_94().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_95().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_95().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_96().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_96().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_97().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_97().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_98().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_98().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_99().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_99().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_100().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_100().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_101().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_101().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_102().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_102().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_103().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_103().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_104().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_104().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_105().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_105().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_106().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_106().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_107().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_107().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_108().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_108().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_109().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_109().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_110().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_110().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_111().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_111().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_112().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_112().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_113().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_113().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_114().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_114().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_115().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_115().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_116().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_116().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_117().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_117().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_118().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_118().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_119().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_119().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_120().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_120().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_121().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_121().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_122().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_122().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_123().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_123().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_124().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_124().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_125().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_125().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_126().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_126().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_127().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_127().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_128().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_128().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_129().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_129().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_130().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_130().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_131().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_131().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_132().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_132().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_133().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_133().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_134().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_134().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_135().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_135().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_136().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_136().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_137().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_137().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_138().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_138().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_139().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_139().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_140().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_140().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_141().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_141().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_142().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_142().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_143().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_143().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_hairline_144().getX(),vo.getFace().getLandmark().getFace().getFace_hairline_144().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_63().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_63().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_62().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_62().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_61().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_61().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_60().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_60().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_59().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_59().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_58().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_58().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_57().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_57().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_56().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_56().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_55().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_55().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_54().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_54().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_53().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_53().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_52().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_52().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_51().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_51().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_50().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_50().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_49().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_49().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_48().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_48().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_47().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_47().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_46().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_46().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_45().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_45().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_44().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_44().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_43().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_43().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_42().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_42().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_41().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_41().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_40().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_40().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_39().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_39().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_38().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_38().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_37().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_37().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_36().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_36().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_35().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_35().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_34().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_34().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_33().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_33().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_32().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_32().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_31().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_31().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_30().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_30().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_29().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_29().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_28().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_28().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_27().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_27().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_26().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_26().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_25().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_25().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_24().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_24().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_23().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_23().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_22().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_22().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_21().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_21().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_20().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_20().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_19().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_19().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_18().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_18().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_17().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_17().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_16().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_16().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_15().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_15().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_14().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_14().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_13().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_13().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_12().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_12().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_11().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_11().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_10().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_10().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_9().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_9().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_8().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_8().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_7().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_7().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_6().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_6().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_5().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_5().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_4().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_4().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_3().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_3().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_2().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_2().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_1().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_1().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_left_0().getX(),vo.getFace().getLandmark().getFace().getFace_contour_left_0().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_0().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_0().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_1().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_1().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_2().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_2().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_3().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_3().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_4().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_4().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_5().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_5().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_6().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_6().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_7().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_7().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_8().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_8().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_9().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_9().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_10().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_10().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_11().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_11().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_12().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_12().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_13().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_13().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_14().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_14().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_15().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_15().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_16().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_16().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_17().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_17().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_18().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_18().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_19().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_19().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_20().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_20().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_21().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_21().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_22().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_22().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_23().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_23().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_24().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_24().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_25().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_25().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_26().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_26().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_27().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_27().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_28().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_28().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_29().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_29().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_30().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_30().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_31().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_31().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_32().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_32().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_33().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_33().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_34().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_34().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_35().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_35().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_36().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_36().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_37().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_37().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_38().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_38().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_39().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_39().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_40().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_40().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_41().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_41().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_42().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_42().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_43().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_43().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_44().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_44().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_45().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_45().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_46().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_46().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_47().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_47().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_48().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_48().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_49().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_49().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_50().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_50().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_51().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_51().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_52().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_52().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_53().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_53().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_54().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_54().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_55().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_55().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_56().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_56().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_57().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_57().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_58().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_58().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_59().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_59().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_60().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_60().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_61().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_61().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_62().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_62().getY()),
                new Point(vo.getFace().getLandmark().getFace().getFace_contour_right_63().getX(),vo.getFace().getLandmark().getFace().getFace_contour_right_63().getY())
                ));

        // After a call on a list that already held n contours, the face outline sits at index n.
        // For example, it sits at index 0 right after a clear, or at index 1 if rightEyeContours
        // ran just before. Callers that draw by index, such as drawContours with a contourIdx,
        // depend on this position.
        return contours;
    }

    // Appends the left nose landmarks as one contour to the shared list and returns that list.
    public static ArrayList buildLeftNoseContour( KeyImportVo vo ){
        // Builds 63 points, nose_left_0 through nose_left_62, in ascending index order. The
        // right-nose builder walks its own 63 points in descending order instead, so the two nose
        // contours are traversed in opposite index directions. All Point arguments are evaluated
        // before the MatOfPoint is constructed. If any getter returns null, the
        // NullPointerException is thrown before add runs and the list keeps its earlier contents.
        contours.add(
                new MatOfPoint(
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_0().getX(), vo.getFace().getLandmark().getNose().getNose_left_0().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_1().getX(), vo.getFace().getLandmark().getNose().getNose_left_1().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_2().getX(), vo.getFace().getLandmark().getNose().getNose_left_2().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_3().getX(), vo.getFace().getLandmark().getNose().getNose_left_3().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_4().getX(), vo.getFace().getLandmark().getNose().getNose_left_4().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_5().getX(), vo.getFace().getLandmark().getNose().getNose_left_5().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_6().getX(), vo.getFace().getLandmark().getNose().getNose_left_6().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_7().getX(), vo.getFace().getLandmark().getNose().getNose_left_7().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_8().getX(), vo.getFace().getLandmark().getNose().getNose_left_8().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_9().getX(), vo.getFace().getLandmark().getNose().getNose_left_9().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_10().getX(), vo.getFace().getLandmark().getNose().getNose_left_10().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_11().getX(), vo.getFace().getLandmark().getNose().getNose_left_11().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_12().getX(), vo.getFace().getLandmark().getNose().getNose_left_12().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_13().getX(), vo.getFace().getLandmark().getNose().getNose_left_13().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_14().getX(), vo.getFace().getLandmark().getNose().getNose_left_14().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_15().getX(), vo.getFace().getLandmark().getNose().getNose_left_15().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_16().getX(), vo.getFace().getLandmark().getNose().getNose_left_16().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_17().getX(), vo.getFace().getLandmark().getNose().getNose_left_17().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_18().getX(), vo.getFace().getLandmark().getNose().getNose_left_18().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_19().getX(), vo.getFace().getLandmark().getNose().getNose_left_19().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_20().getX(), vo.getFace().getLandmark().getNose().getNose_left_20().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_21().getX(), vo.getFace().getLandmark().getNose().getNose_left_21().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_22().getX(), vo.getFace().getLandmark().getNose().getNose_left_22().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_23().getX(), vo.getFace().getLandmark().getNose().getNose_left_23().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_24().getX(), vo.getFace().getLandmark().getNose().getNose_left_24().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_25().getX(), vo.getFace().getLandmark().getNose().getNose_left_25().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_26().getX(), vo.getFace().getLandmark().getNose().getNose_left_26().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_27().getX(), vo.getFace().getLandmark().getNose().getNose_left_27().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_28().getX(), vo.getFace().getLandmark().getNose().getNose_left_28().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_29().getX(), vo.getFace().getLandmark().getNose().getNose_left_29().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_30().getX(), vo.getFace().getLandmark().getNose().getNose_left_30().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_31().getX(), vo.getFace().getLandmark().getNose().getNose_left_31().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_32().getX(), vo.getFace().getLandmark().getNose().getNose_left_32().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_33().getX(), vo.getFace().getLandmark().getNose().getNose_left_33().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_34().getX(), vo.getFace().getLandmark().getNose().getNose_left_34().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_35().getX(), vo.getFace().getLandmark().getNose().getNose_left_35().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_36().getX(), vo.getFace().getLandmark().getNose().getNose_left_36().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_37().getX(), vo.getFace().getLandmark().getNose().getNose_left_37().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_38().getX(), vo.getFace().getLandmark().getNose().getNose_left_38().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_39().getX(), vo.getFace().getLandmark().getNose().getNose_left_39().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_40().getX(), vo.getFace().getLandmark().getNose().getNose_left_40().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_41().getX(), vo.getFace().getLandmark().getNose().getNose_left_41().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_42().getX(), vo.getFace().getLandmark().getNose().getNose_left_42().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_43().getX(), vo.getFace().getLandmark().getNose().getNose_left_43().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_44().getX(), vo.getFace().getLandmark().getNose().getNose_left_44().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_45().getX(), vo.getFace().getLandmark().getNose().getNose_left_45().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_46().getX(), vo.getFace().getLandmark().getNose().getNose_left_46().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_47().getX(), vo.getFace().getLandmark().getNose().getNose_left_47().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_48().getX(), vo.getFace().getLandmark().getNose().getNose_left_48().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_49().getX(), vo.getFace().getLandmark().getNose().getNose_left_49().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_50().getX(), vo.getFace().getLandmark().getNose().getNose_left_50().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_51().getX(), vo.getFace().getLandmark().getNose().getNose_left_51().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_52().getX(), vo.getFace().getLandmark().getNose().getNose_left_52().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_53().getX(), vo.getFace().getLandmark().getNose().getNose_left_53().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_54().getX(), vo.getFace().getLandmark().getNose().getNose_left_54().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_55().getX(), vo.getFace().getLandmark().getNose().getNose_left_55().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_56().getX(), vo.getFace().getLandmark().getNose().getNose_left_56().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_57().getX(), vo.getFace().getLandmark().getNose().getNose_left_57().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_58().getX(), vo.getFace().getLandmark().getNose().getNose_left_58().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_59().getX(), vo.getFace().getLandmark().getNose().getNose_left_59().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_60().getX(), vo.getFace().getLandmark().getNose().getNose_left_60().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_61().getX(), vo.getFace().getLandmark().getNose().getNose_left_61().getY() ),
                        new Point( vo.getFace().getLandmark().getNose().getNose_left_62().getX(), vo.getFace().getLandmark().getNose().getNose_left_62().getY() )
                )
        );

        // Returns the shared list, now one contour longer than before the call. No copy is made,
        // so the result is the same object every other builder returns and mutates.
        return contours;
    }

    /**
     * Adds the left eyebrow contour, built from the 64 left eyebrow landmarks, to the shared contour list.
     *
     * @param vo the imported face data holding the landmarks
     * @return the shared contour list
     */
    public static ArrayList buildLeftEyebrowContour(KeyImportVo vo){
        // Each Point calls the full getter chain twice, once for X and once for Y, so the
        // left-eyebrow object is fetched 128 times for its 64 points. If the getters return
        // different values on successive calls, X and Y of one point can come from different
        // reads. Points are added in ascending index order, left_eyebrow_0 through
        // left_eyebrow_63. A MatOfPoint is created only when every coordinate read succeeds.
        contours.add(new MatOfPoint(new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_0().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_0().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_1().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_1().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_2().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_2().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_3().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_3().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_4().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_4().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_5().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_5().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_6().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_6().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_7().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_7().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_8().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_8().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_9().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_9().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_10().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_10().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_11().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_11().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_12().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_12().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_13().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_13().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_14().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_14().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_15().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_15().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_16().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_16().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_17().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_17().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_18().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_18().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_19().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_19().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_20().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_20().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_21().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_21().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_22().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_22().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_23().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_23().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_24().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_24().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_25().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_25().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_26().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_26().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_27().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_27().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_28().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_28().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_29().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_29().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_30().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_30().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_31().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_31().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_32().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_32().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_33().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_33().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_34().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_34().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_35().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_35().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_36().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_36().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_37().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_37().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_38().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_38().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_39().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_39().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_40().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_40().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_41().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_41().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_42().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_42().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_43().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_43().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_44().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_44().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_45().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_45().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_46().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_46().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_47().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_47().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_48().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_48().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_49().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_49().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_50().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_50().getY()),

                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_51().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_51().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_52().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_52().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_53().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_53().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_54().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_54().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_55().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_55().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_56().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_56().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_57().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_57().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_58().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_58().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_59().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_59().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_60().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_60().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_61().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_61().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_62().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_62().getY()),
                new Point(vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_63().getX(),vo.getFace().getLandmark().getLeft_eyebrow().getLeft_eyebrow_63().getY())));

        // Returns the same static list that every builder returns. The eyebrow contour is its last
        // element unless another builder appends afterwards.
        return contours;
    }

    // Collects the left eye contour points from a face landmark record into the shared list of contours.
    public static ArrayList buildLeftEyeContour(KeyImportVo keyVo) {
        //左眼
        MatOfPoint leftEye = new MatOfPoint(
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_0().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_0().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_1().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_1().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_2().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_2().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_3().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_3().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_4().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_4().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_5().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_5().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_6().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_6().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_7().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_7().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_8().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_8().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_9().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_9().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_10().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_10().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_11().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_11().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_12().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_12().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_13().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_13().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_14().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_14().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_15().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_15().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_16().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_16().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_17().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_17().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_18().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_18().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_19().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_19().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_20().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_20().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_21().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_21().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_22().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_22().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_23().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_23().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_24().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_24().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_25().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_25().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_26().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_26().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_27().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_27().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_28().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_28().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_29().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_29().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_30().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_30().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_31().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_31().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_32().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_32().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_33().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_33().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_34().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_34().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_35().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_35().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_36().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_36().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_37().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_37().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_38().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_38().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_39().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_39().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_40().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_40().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_41().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_41().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_42().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_42().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_43().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_43().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_44().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_44().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_45().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_45().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_46().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_46().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_47().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_47().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_48().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_48().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_49().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_49().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_50().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_50().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_51().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_51().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_52().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_52().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_53().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_53().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_54().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_54().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_55().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_55().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_56().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_56().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_57().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_57().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_58().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_58().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_59().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_59().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_60().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_60().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_61().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_61().getY()),
                new Point(keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_62().getX(), keyVo.getFace().getLandmark().getLeft_eye().getLeft_eye_62().getY())
        );
        // The contour is built into a local first and appended only after it is fully constructed.
        // The list therefore gains either the whole 63-point left-eye contour (left_eye_0 through
        // left_eye_62, ascending) or nothing, if any landmark read throws. This is the same
        // outcome the builders that call add inline get from Java's left-to-right argument
        // evaluation.
        contours.add(leftEye);
        // Returns the shared list with the left-eye contour at its end, at index equal to the list
        // size before the call.
        return contours;
    }

    /**
     * 器官轮廓构建 负责将VO中的数据构建成轮廓
     */
    public static ArrayList buildLeftEyelidContour(KeyImportVo keyImportVo) {
        // Appends 63 points, left_eye_eyelid_0 through left_eye_eyelid_62, in ascending order.
        // This is the same count as the right-eyelid builder, so both eyelid contours have equal
        // length. The eyelid landmark object is reached through getLeft_eye_eyelid(), a different
        // region from the getLeft_eye() used by the left-eye builder, so the two contours are
        // independent point sets.
        contours.add(new MatOfPoint(
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_0().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_1().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_2().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_3().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_4().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_5().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_6().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_7().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_8().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_9().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_10().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_11().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_12().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_13().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_14().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_15().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_16().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_17().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_18().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_19().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_20().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_21().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_22().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_23().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_24().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_25().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_26().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_27().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_28().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_29().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_30().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_31().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_32().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_33().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_34().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_35().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_36().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_37().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_38().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_39().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_40().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_41().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_42().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_43().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_44().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_45().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_46().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_47().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_48().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_49().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_50().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_51().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_52().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_53().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_54().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_55().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_56().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_57().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_58().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_59().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_60().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_61().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_62().getX(),
                        keyImportVo.getFace().getLandmark().getLeft_eye_eyelid().getLeft_eye_eyelid_62().getY())));

        // Returns the shared static list; the method clears nothing, so earlier contours remain
        // ahead of this one.
        return contours;

    }

    /*
    *  function : contour x and y points setting
    */
    // 下唇
    public static ArrayList buildLowerLipContour(KeyImportVo keyImportVo){

        // Appends 64 points, lower_lip_0 through lower_lip_63, read from the mouth region object
        // in ascending order. The upper-lip builder reads from the same mouth object and also
        // yields 64 points. Calling lower then upper in that order places the lower lip at index n
        // and the upper lip at index n + 1, where n is the list size before the first call.
        contours.add(new MatOfPoint(

                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_0().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_1().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_2().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_3().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_4().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_5().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_6().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_7().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_8().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_9().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_10().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_11().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_12().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_13().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_14().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_15().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_16().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_17().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_18().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_19().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_20().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_21().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_22().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_23().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_24().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_25().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_26().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_27().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_28().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_29().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_30().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_31().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_32().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_33().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_34().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_35().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_36().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_37().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_38().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_39().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_40().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_41().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_42().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_43().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_44().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_45().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_46().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_47().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_48().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_49().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_50().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_51().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_52().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_53().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_54().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_55().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_56().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_57().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_58().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_59().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_60().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_61().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_62().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getLower_lip_63().getX(), keyImportVo.getFace().getLandmark().getMouth().getLower_lip_63().getY())

                )
        );

        // Returns the shared list. A caller wanting the lower lip alone has to clear the list
        // first or read only its last element.
        return contours;
    }

    // 上唇
    public static ArrayList buildUpperLipContour(KeyImportVo keyImportVo){

        // Appends 64 points, upper_lip_0 through upper_lip_63, in ascending order, as one separate
        // contour. The upper lip is not merged with the lower lip, so OpenCV sees two closed
        // shapes, each closed by its own last-to-first edge.
        contours.add(new MatOfPoint(

                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_0().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_1().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_2().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_3().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_4().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_5().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_6().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_7().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_8().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_9().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_10().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_11().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_12().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_13().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_14().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_15().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_16().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_17().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_18().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_19().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_20().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_21().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_22().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_23().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_24().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_25().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_26().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_27().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_28().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_29().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_30().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_31().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_32().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_33().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_34().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_35().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_36().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_37().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_38().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_39().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_40().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_41().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_42().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_43().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_44().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_45().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_46().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_47().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_48().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_49().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_50().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_51().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_52().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_53().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_54().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_55().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_56().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_57().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_58().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_59().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_60().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_61().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_62().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_63().getX(), keyImportVo.getFace().getLandmark().getMouth().getUpper_lip_63().getY())

                )
        );

        // Returns the same list object; its size has grown by exactly one.
        return contours;
    }

    //Nose (appends to the contours already collected, does not clear them)
    public static ArrayList buildRightNoseContour(KeyImportVo vo) {
        // Adds 63 points in descending order, nose_right_62 down to nose_right_0. The left-nose
        // builder instead runs its points upwards. Filling and drawing are unaffected by
        // direction, but order-sensitive calls such as contourArea with oriented set to true
        // report opposite signs for the same shape traversed the other way. If a null appears in
        // the chain, the exception is thrown before add, so the list is not changed.
        contours.add(new MatOfPoint(new Point(vo.getFace().getLandmark().getNose().getNose_right_62().getX(), vo.getFace().getLandmark().getNose().getNose_right_62().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_61().getX(), vo.getFace().getLandmark().getNose().getNose_right_61().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_60().getX(), vo.getFace().getLandmark().getNose().getNose_right_60().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_59().getX(), vo.getFace().getLandmark().getNose().getNose_right_59().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_58().getX(), vo.getFace().getLandmark().getNose().getNose_right_58().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_57().getX(), vo.getFace().getLandmark().getNose().getNose_right_57().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_56().getX(), vo.getFace().getLandmark().getNose().getNose_right_56().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_55().getX(), vo.getFace().getLandmark().getNose().getNose_right_55().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_54().getX(), vo.getFace().getLandmark().getNose().getNose_right_54().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_53().getX(), vo.getFace().getLandmark().getNose().getNose_right_53().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_52().getX(), vo.getFace().getLandmark().getNose().getNose_right_52().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_51().getX(), vo.getFace().getLandmark().getNose().getNose_right_51().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_50().getX(), vo.getFace().getLandmark().getNose().getNose_right_50().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_49().getX(), vo.getFace().getLandmark().getNose().getNose_right_49().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_48().getX(), vo.getFace().getLandmark().getNose().getNose_right_48().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_47().getX(), vo.getFace().getLandmark().getNose().getNose_right_47().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_46().getX(), vo.getFace().getLandmark().getNose().getNose_right_46().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_45().getX(), vo.getFace().getLandmark().getNose().getNose_right_45().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_44().getX(), vo.getFace().getLandmark().getNose().getNose_right_44().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_43().getX(), vo.getFace().getLandmark().getNose().getNose_right_43().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_42().getX(), vo.getFace().getLandmark().getNose().getNose_right_42().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_41().getX(), vo.getFace().getLandmark().getNose().getNose_right_41().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_40().getX(), vo.getFace().getLandmark().getNose().getNose_right_40().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_39().getX(), vo.getFace().getLandmark().getNose().getNose_right_39().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_38().getX(), vo.getFace().getLandmark().getNose().getNose_right_38().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_37().getX(), vo.getFace().getLandmark().getNose().getNose_right_37().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_36().getX(), vo.getFace().getLandmark().getNose().getNose_right_36().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_35().getX(), vo.getFace().getLandmark().getNose().getNose_right_35().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_34().getX(), vo.getFace().getLandmark().getNose().getNose_right_34().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_33().getX(), vo.getFace().getLandmark().getNose().getNose_right_33().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_32().getX(), vo.getFace().getLandmark().getNose().getNose_right_32().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_31().getX(), vo.getFace().getLandmark().getNose().getNose_right_31().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_30().getX(), vo.getFace().getLandmark().getNose().getNose_right_30().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_29().getX(), vo.getFace().getLandmark().getNose().getNose_right_29().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_28().getX(), vo.getFace().getLandmark().getNose().getNose_right_28().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_27().getX(), vo.getFace().getLandmark().getNose().getNose_right_27().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_26().getX(), vo.getFace().getLandmark().getNose().getNose_right_26().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_25().getX(), vo.getFace().getLandmark().getNose().getNose_right_25().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_24().getX(), vo.getFace().getLandmark().getNose().getNose_right_24().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_23().getX(), vo.getFace().getLandmark().getNose().getNose_right_23().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_22().getX(), vo.getFace().getLandmark().getNose().getNose_right_22().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_21().getX(), vo.getFace().getLandmark().getNose().getNose_right_21().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_20().getX(), vo.getFace().getLandmark().getNose().getNose_right_20().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_19().getX(), vo.getFace().getLandmark().getNose().getNose_right_19().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_18().getX(), vo.getFace().getLandmark().getNose().getNose_right_18().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_17().getX(), vo.getFace().getLandmark().getNose().getNose_right_17().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_16().getX(), vo.getFace().getLandmark().getNose().getNose_right_16().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_15().getX(), vo.getFace().getLandmark().getNose().getNose_right_15().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_14().getX(), vo.getFace().getLandmark().getNose().getNose_right_14().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_13().getX(), vo.getFace().getLandmark().getNose().getNose_right_13().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_12().getX(), vo.getFace().getLandmark().getNose().getNose_right_12().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_11().getX(), vo.getFace().getLandmark().getNose().getNose_right_11().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_10().getX(), vo.getFace().getLandmark().getNose().getNose_right_10().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_9().getX(), vo.getFace().getLandmark().getNose().getNose_right_9().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_8().getX(), vo.getFace().getLandmark().getNose().getNose_right_8().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_7().getX(), vo.getFace().getLandmark().getNose().getNose_right_7().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_6().getX(), vo.getFace().getLandmark().getNose().getNose_right_6().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_5().getX(), vo.getFace().getLandmark().getNose().getNose_right_5().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_4().getX(), vo.getFace().getLandmark().getNose().getNose_right_4().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_3().getX(), vo.getFace().getLandmark().getNose().getNose_right_3().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_2().getX(), vo.getFace().getLandmark().getNose().getNose_right_2().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_1().getX(), vo.getFace().getLandmark().getNose().getNose_right_1().getY()), new Point(vo.getFace().getLandmark().getNose().getNose_right_0().getX(), vo.getFace().getLandmark().getNose().getNose_right_0().getY())));
        // Returns the shared list with the right-nose contour last.
        return contours;
    }

    //right eye
    public static ArrayList rightEyeContours(KeyImportVo vo) {
        // Emptying the list here discards every contour appended by earlier builder calls,
        // including those a caller still reaches through a previously returned reference, since it
        // is the same object. The clear runs before any landmark is read. If the next statement
        // throws, the list is left empty rather than restored.
        contours.clear();
        // Appends 63 points, right_eye_0 through right_eye_62, ascending. After the clear just
        // above, this contour lands at index 0, so a right-eye contour built by this method always
        // starts the list.
        contours.add(new MatOfPoint(new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_0().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_0().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_1().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_1().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_2().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_2().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_3().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_3().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_4().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_4().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_5().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_5().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_6().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_6().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_7().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_7().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_8().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_8().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_9().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_9().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_10().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_10().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_11().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_11().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_12().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_12().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_13().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_13().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_14().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_14().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_15().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_15().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_16().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_16().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_17().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_17().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_18().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_18().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_19().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_19().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_20().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_20().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_21().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_21().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_22().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_22().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_23().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_23().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_24().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_24().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_25().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_25().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_26().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_26().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_27().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_27().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_28().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_28().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_29().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_29().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_30().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_30().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_31().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_31().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_32().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_32().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_33().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_33().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_34().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_34().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_35().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_35().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_36().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_36().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_37().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_37().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_38().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_38().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_39().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_39().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_40().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_40().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_41().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_41().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_42().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_42().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_43().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_43().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_44().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_44().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_45().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_45().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_46().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_46().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_47().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_47().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_48().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_48().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_49().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_49().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_50().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_50().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_51().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_51().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_52().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_52().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_53().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_53().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_54().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_54().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_55().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_55().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_56().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_56().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_57().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_57().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_58().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_58().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_59().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_59().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_60().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_60().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_61().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_61().getY()), new Point(vo.getFace().getLandmark().getRight_eye().getRight_eye_62().getX(), vo.getFace().getLandmark().getRight_eye().getRight_eye_62().getY())));
        // On normal return the list holds exactly one contour, the right eye, unless another
        // thread appended between the clear and this return. Later builder calls append after it
        // at indexes 1, 2 and so on.
        return contours;
    }

    //收集右侧 eyebrow
    public static ArrayList buildRightEyebrowContour(KeyImportVo keyImportVo) {
        // Appends 64 points, right_eyebrow_0 through right_eyebrow_63, ascending, the same count
        // and direction as the left-eyebrow builder. The list is not cleared first, so the contour
        // lands after whatever is already present. When this runs right after rightEyeContours,
        // the eyebrow is at index 1.
        contours.add(new MatOfPoint(
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_0().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_0().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_1().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_1().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_2().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_2().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_3().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_3().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_4().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_4().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_5().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_5().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_6().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_6().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_7().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_7().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_8().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_8().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_9().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_9().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_10().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_10().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_11().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_11().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_12().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_12().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_13().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_13().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_14().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_14().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_15().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_15().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_16().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_16().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_17().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_17().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_18().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_18().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_19().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_19().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_20().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_20().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_21().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_21().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_22().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_22().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_23().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_23().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_24().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_24().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_25().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_25().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_26().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_26().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_27().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_27().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_28().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_28().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_29().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_29().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_30().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_30().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_31().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_31().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_32().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_32().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_33().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_33().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_34().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_34().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_35().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_35().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_36().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_36().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_37().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_37().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_38().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_38().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_39().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_39().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_40().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_40().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_41().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_41().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_42().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_42().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_43().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_43().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_44().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_44().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_45().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_45().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_46().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_46().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_47().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_47().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_48().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_48().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_49().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_49().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_50().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_50().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_51().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_51().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_52().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_52().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_53().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_53().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_54().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_54().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_55().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_55().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_56().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_56().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_57().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_57().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_58().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_58().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_59().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_59().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_60().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_60().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_61().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_61().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_62().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_62().getY()),
                new Point(keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_63().getX(), keyImportVo.getFace().getLandmark().getRight_eyebrow().getRight_eyebrow_63().getY())
        ));

        // Returns the shared list; the contour just built is its last element.
        return contours;
    }

    // Appends the 63 right-eyelid landmarks as one contour to the shared list and returns that list.
	public static ArrayList buildRightEyelidContour(KeyImportVo vo){
		// Points run right_eye_eyelid_0 through right_eye_eyelid_62 in ascending index order,
		// matching the left-eyelid builder's direction. The eyelid region is fetched through
		// getRight_eye_eyelid(), separate from the getRight_eye() object used for the right eye.
		// Every coordinate is read through the full chain twice, X then Y. A null anywhere aborts
		// before the MatOfPoint exists and leaves the list unchanged.
		contours.add(new MatOfPoint(
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_0().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_0().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_1().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_1().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_2().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_2().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_3().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_3().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_4().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_4().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_5().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_5().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_6().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_6().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_7().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_7().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_8().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_8().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_9().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_9().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_10().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_10().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_11().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_11().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_12().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_12().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_13().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_13().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_14().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_14().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_15().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_15().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_16().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_16().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_17().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_17().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_18().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_18().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_19().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_19().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_20().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_20().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_21().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_21().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_22().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_22().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_23().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_23().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_24().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_24().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_25().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_25().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_26().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_26().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_27().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_27().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_28().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_28().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_29().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_29().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_30().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_30().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_31().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_31().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_32().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_32().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_33().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_33().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_34().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_34().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_35().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_35().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_36().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_36().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_37().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_37().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_38().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_38().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_39().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_39().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_40().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_40().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_41().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_41().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_42().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_42().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_43().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_43().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_44().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_44().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_45().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_45().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_46().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_46().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_47().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_47().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_48().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_48().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_49().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_49().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_50().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_50().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_51().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_51().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_52().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_52().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_53().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_53().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_54().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_54().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_55().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_55().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_56().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_56().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_57().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_57().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_58().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_58().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_59().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_59().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_60().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_60().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_61().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_61().getY()),
		new Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_62().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_62().getY())
		));
		// Returns the shared static list. Like every builder except rightEyeContours, this leaves
		// all earlier contours in place and only adds one at the end.
		return contours;
	}
}
