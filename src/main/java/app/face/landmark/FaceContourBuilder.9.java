package app.face.landmark;

import com.aldavex.magiccastle.vo.KeyImportVo;

import java.util.ArrayList;

import org.opencv.core.MatOfPoint;

/**
 * Turns the landmark values held in a KeyImportVo into OpenCV contours. All state lives in one
 * static list, so calling the method again, even with the same vo, appends another contour to that
 * list. Each call adds exactly one contour.
 */
public class FaceContourBuilder {

    /**
     * This list is static and public, so it is shared by every caller and any code can change it.
     * Nothing in this class clears it, so contours from earlier calls stay in it. Each MatOfPoint
     * wraps native OpenCV memory, which stays reachable for as long as the list holds it.
     */
    public static ArrayList<MatOfPoint> contours = new ArrayList<MatOfPoint>();

    // Appends the 63 right-eyelid landmarks as one contour to the shared list and returns that list.
	public static ArrayList buildRightEyelidContour(KeyImportVo vo){
		// The argument list is built in full before add runs. If vo, the face, the landmark, the
		// eyelid group or any numbered point getter returns null, a NullPointerException is thrown
		// and the shared list is left unchanged.
		contours.add(new MatOfPoint(
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_0().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_0().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_1().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_1().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_2().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_2().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_3().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_3().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_4().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_4().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_5().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_5().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_6().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_6().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_7().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_7().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_8().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_8().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_9().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_9().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_10().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_10().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_11().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_11().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_12().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_12().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_13().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_13().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_14().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_14().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_15().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_15().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_16().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_16().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_17().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_17().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_18().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_18().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_19().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_19().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_20().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_20().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_21().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_21().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_22().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_22().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_23().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_23().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_24().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_24().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_25().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_25().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_26().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_26().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_27().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_27().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_28().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_28().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_29().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_29().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_30().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_30().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_31().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_31().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_32().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_32().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_33().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_33().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_34().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_34().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_35().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_35().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_36().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_36().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_37().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_37().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_38().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_38().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_39().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_39().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_40().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_40().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_41().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_41().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_42().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_42().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_43().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_43().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_44().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_44().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_45().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_45().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_46().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_46().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_47().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_47().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_48().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_48().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_49().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_49().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_50().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_50().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_51().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_51().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_52().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_52().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_53().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_53().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_54().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_54().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_55().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_55().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_56().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_56().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_57().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_57().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_58().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_58().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_59().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_59().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_60().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_60().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_61().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_61().getY()),
		new org.opencv.core.Point(vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_62().getX(), vo.getFace().getLandmark().getRight_eye_eyelid().getRight_eye_eyelid_62().getY())
		));
		// Returns the shared static list itself, not a copy holding only the new contour. Changes
		// a caller makes to the result also change what later calls see. After this call the new
		// contour is at index size() - 1.
		return contours;
	}

}
