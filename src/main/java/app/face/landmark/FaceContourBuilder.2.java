package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/**
 * All state here lives in one static list shared by every caller, so results from one face stay
 * visible to every later call unless someone clears the list.
 */
public class FaceContourBuilder {

    /**
     * Every call appends to this same list and nothing here removes entries. After n calls it
     * holds n contours, and the earlier ones stay first. ArrayList is not synchronized, so callers
     * on different threads must take turns for the list to stay consistent.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<>();

    // Appends the left nose landmarks as one contour to the shared list and returns that list.
    public static ArrayList buildNoseContour( KeyImportVo vo ){
        // The 63 points go in index order, 0 through 62. A MatOfPoint keeps that order, and OpenCV
        // drawing and filling join consecutive points into edges and close the last point back to
        // the first, so reordering them changes the outline. MatOfPoint stores integer pairs, and
        // the doubles in each Point are cast to int, which drops the fraction: x = 12.7 becomes 12
        // and x = -3.9 becomes -3. Every point is built before add runs. A null anywhere in a
        // getter chain therefore throws a NullPointerException before anything is appended, and
        // the list keeps its previous size. A MatOfPoint holds native memory, and each one stays
        // reachable for as long as it sits in the static list.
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

        // This is the live shared list, not a copy. Anything the caller adds, removes or clears
        // here is what the next call appends to, so clearing the returned list is how the
        // accumulated contours are reset. The raw return type means callers must cast elements to
        // MatOfPoint themselves.
        return contours;
    }


}
