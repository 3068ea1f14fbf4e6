package sytator.math.my.sytator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.SensorEventListener;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A surface view that draws the revolution and symmetry board on its own thread. All geometry is
 * in pixels derived from the view size when DrawThread starts, and the frame loop polls touch
 * state through the MOUSE_* and USER_MOUSE_*_ACTION fields once per frame.
 */
class PillarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {

    int ratioWidth = 1000;
    int ratioHeight = 1000;
    float ratioX, ratioY;
    float ratioYperX;

    int ratioMouseX, ratioMouseY;
    int SEROSPACE;
    int GAROSPACE;
    int UNIT_NUMBER;
    int UNIT;

    double radianX = Math.PI / 16;
    double radianY = radianX;

    int GAROSU;
    int SEROSU;
    int[] coordiX, coordiY;
    int[] coordi2Y;

    int sideMax = 50;

    int ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN;
    int TEXT_BIG_VERY_VERY_VERY, TEXT_BIG_VERY_VERY, TEXT_BIG_VERY, TEXT_BIG, TEXT_MEDIUM;
    int TEXT_SMALL_VERY_VERY_VERY, TEXT_SMALL_VERY_VERY, TEXT_SMALL_VERY, TEXT_SMALL;
    int boxGaroSu;
    int titleMargin;
    int boxScale;


    private boolean isRun;
    private Canvas canvas;

    int mWidth, mHeight;

    int[] boardLineRotX;
    int[] boardLineRotY;
    int[] boardPointRotX;
    int[] boardPointRotY;
    int[] boardPointX;
    int[] boardPointY;
    int[][] boardRotX;
    int[][] boardRotY;
    int cX;
    int cY;
    int clX;
    int clY;
    int[] drawingOrNotPoint;
    int fixScale;
    int graphCount;
    int ii;
    int menuScaleGaro;
    int menuScaleSero;
    int mouseX;
    int mouseY;
    int nowPoint;
    int[] orderBackPlus;
    int[] orderFix;
    int[] orderPlus;
    int[] orderPre;
    int[] originalPointX;
    int[] originalPointY;
    int[] originalSegmentLineWidth;
    int pointCX;
    int pointCY;
    int preMouseX;
    int preMouseY;
    int[] radStartPoint;
    int[] revolutionLineGag;
    double rotRadian;
    int[] segmentLineColor;
    int[] segmentLineWidth;
    int[] shapeForm;
    int[] shapeNum;
    int[] shapeOrder;
    int[] shapePosX;
    int[] shapePosY;
    int startX;
    int startY;

    /**
     * The frame loop runs the matching handler once and clears the flag.
     */
    boolean USER_MOUSE_DOWN_ACTION = false;
    boolean USER_MOUSE_MOVE_ACTION = false;
    boolean USER_MOUSE_UP_ACTION = false;
    /**
     * guidanceNumber is OPERATIONMODE + 4 in board mode.
     */
    int WHOLEREVOLUTION = 1;
    int LINESYMMETRY = 2;
    int POINTSYMMETRY = 3;
    int OPERATIONMODE = WHOLEREVOLUTION;
    int textScale = 50;
    int textPosX = 50;
    int textPosY = 50;
    /**
     * 1 means pending. Only the release branch clears MOUSE_MOVE.
     */
    int MOUSE_DOWN = 0;
    int MOUSE_MOVE = 0;
    int MOUSE_UP = 0;
    int mouseX1 = 0;
    int mouseY1 = 0;
    int mouseX2 = 0;
    int mouseY2 = 0;
    int MENU0POSX = 0;
    int MENU0POSY = 0;
    int MENU1POSX = 0;
    int MENU1POSY = 0;
    int MENU2POSX = 0;
    int MENU2POSY = 0;
    int MENU3POSX = 0;
    int MENU3POSY = 0;
    int MENU4POSX = 0;
    int MENU4POSY = 0;
    int MENU5POSX = 0;
    int MENU5POSY = 0;
    int MENU6POSX = 0;
    int MENU6POSY = 0;
    int MENU7POSX = 0;
    int MENU7POSY = 0;
    int MENU8POSX = 0;
    int MENU8POSY = 0;
    int MENU9POSX = 0;
    int MENU9POSY = 0;
    int MENU10POSX = 0;
    int MENU10POSY = 0;
    int MENUSCALEX = 0;
    int MENUSCALEY = 0;
    int ICONSCALE = 0;
    int MENU_POSITION_Y = 0;
    boolean MOVING_MENU = false;
    float GARO_SERO = 0.0F;
    boolean BOARDRETURN = false;
    int drawingSU = 0;
    /**
     * The initialisers below derive from pointMax once, at construction; changing pointMax later
     * leaves pointArrayMax and pointIncommensurable as they were. Appending stops once nowPoint
     * reaches pointMax.
     */
    int pointMax = 40;
    int pointArrayMax = pointMax + 5;
    /**
     * pointNowRot runs from 0 to pointRotArrayMax inclusive and is shown as degrees. Modes other
     * than WHOLEREVOLUTION stop at half. The guidance text hard-codes 180 and 360, so those must
     * change with this value.
     */
    int pointRotArrayMax = 360;
    int pointNowRot = 0;
    /**
     * This is the "nothing grabbed" value of draggingPoint. It is the last index of the
     * pointArrayMax-sized arrays and lies above every real point index, so writes through it stay
     * in bounds. Example: pointMax 40 gives 44.
     */
    int pointIncommensurable = pointArrayMax - 1;
    int draggingPoint = 0;
    int lineDrawing = 0;
    int selectedEclipseNumber = 0;
    int CIRCLE_SCALE = 0;
    int SKETCH_MAP_HEIGHT = 0;
    int picturePosX = originalPosX;
    int picturePosY = originalPosY;
    int prePicturePosX = 0;
    int prePicturePosY = 0;
    int posMoveX = 0;
    int posMoveY = 0;
    int maxX = 0;
    int minX = 0;
    int maxY = 0;
    int minY = 0;
    boolean twoFinger = true;

    /**
     * On each start, computes sizes and scales bitmaps, creates the drawing arrays on the first
     * start only, then draws frames until isRun is cleared.
     */
    class DrawThread extends Thread {

        @Override
        public void run() {

            isRun = true;


            // Sizes are read from the view when the thread starts. mWidth must be at least GAROSU
            // (200) px: a smaller width makes UNIT 0, and the SEROSU division then throws
            // ArithmeticException.
            mWidth = getWidth();
            mHeight = getHeight();

            GARO_SERO = (float) mWidth / mHeight;
            ratioWidth = 1000;
            ratioHeight = 1000;

            ratioX = (float) mWidth / ratioWidth;
            ratioY = (float) mHeight / ratioHeight;

            ratioYperX = (float) mHeight / mWidth;

            ratioMouseX = (int) (mouseX / ratioX);
            ratioMouseY = (int) (mouseY / ratioY);


            //다이얼 그림판 좌표값 정의
            UNIT_NUMBER = 200;

            // The arrays have UNIT_NUMBER + 1 entries so that indices 0 and UNIT_NUMBER reach both
            // edges. Example: mWidth 1080 gives coordiX[i] = (int)(5.4 * i), so coordiX[28] is 151
            // and coordiX[200] is 1080. coordi2Y spans 4/10 of the width, with the integer
            // division done first.
            coordiX = new int[UNIT_NUMBER+1];
            coordiY = new int[UNIT_NUMBER+1];
            coordi2Y = new int[UNIT_NUMBER+1];

            for (int i = 0; i <= UNIT_NUMBER; i++) {
                coordiX[i] = (int) ((float) mWidth / UNIT_NUMBER * i);
                coordiY[i] = (int) ((float) mHeight / UNIT_NUMBER * i);
                coordi2Y[i] = (int) ((float) (mWidth * 4 / 10) / UNIT_NUMBER * i);
            }


            // UNIT is the whole-pixel width of one of GAROSU columns; GAROSPACE and SEROSPACE
            // split the leftover pixels in two. Example: 1080 x 1920 gives UNIT 5, GAROSPACE 40,
            // SEROSU 384 and SEROSPACE 0.
            GAROSU = 200;
            UNIT = mWidth / GAROSU;
            GAROSPACE = (mWidth - (UNIT * GAROSU)) / 2;

            SEROSU = mHeight / UNIT;
            SEROSPACE = (mHeight - (UNIT * SEROSU)) / 2;


            // 기본 단위가 10을 넘으면 넘는 만큼의 절반만 반영
            int basicUnit;
            // Example: UNIT 14 gives 12, and UNIT 15 also gives 12 because (15 - 10) / 2
            // truncates.
            if (UNIT > 10) {
                basicUnit = ((UNIT - 10) / 2) + 10;
            } else {
                basicUnit = UNIT;
            }
            ONE = basicUnit * 1;
            TWO = basicUnit * 2;
            THREE = basicUnit * 3;
            FOUR = basicUnit * 4;
            FIVE = basicUnit * 5;
            SIX = basicUnit * 6;
            SEVEN = basicUnit * 7;
            EIGHT = basicUnit * 8;
            NINE = basicUnit * 9;
            TEN = basicUnit * 10;

            double garoRatio = GARO_SERO;
            // garoRatio never drops below 1.8, so portrait screens size text as if the ratio were
            // 1.8. Example with UNIT 5: TEXT_BIG = (int)((30 - 2) / 2 * 1.8) = 25 and
            // TEXT_BIG_VERY_VERY_VERY = (int)((45 - 2) / 2 * 1.8) = 37.
            if( garoRatio < 1.8 )  {
                garoRatio = 1.8;
            }
            TEXT_BIG_VERY_VERY_VERY = (int) ((float) ((NINE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG_VERY_VERY = (int) ((float) ((EIGHT - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG_VERY = (int) ((float) ((SEVEN - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG = (int) ((float) ((SIX - (UNIT / 2)) / 2) * garoRatio);
            TEXT_MEDIUM = (int) ((float) ((FIVE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL = (int) ((float) ((FOUR - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY = (int) ((float) ((THREE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY_VERY = (int) ((float) ((TWO - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY_VERY_VERY = (int) ((float) ((ONE - (UNIT / 2)) / 2) * garoRatio);


            ICONSCALE= UNIT * 12;
            menuScaleGaro= UNIT * 70;
            menuScaleSero= UNIT * 25;

            boxGaroSu = 24;
            leftMargin = UNIT * 1;
            rightMargin = UNIT * 1;
            realWidth = mWidth - (leftMargin + rightMargin);
            // boxScale is realWidth rounded down to a multiple of 4 * boxGaroSu and split into
            // boxGaroSu columns. It is therefore always a multiple of 4, so boxScale / fixScale
            // and boxScale / (fixScale * 2) divide evenly while fixScale is 2. Example: mWidth
            // 1080 with UNIT 5 gives realWidth 1070, boxScale 44 and leftMargin 12.
            boxScale = (realWidth - realWidth % (4*boxGaroSu)) / boxGaroSu;
            leftMargin = (mWidth - (boxScale * boxGaroSu)) / 2;
            rightMargin = leftMargin;
            topMargin = UNIT * 2;
            bottomMargin = UNIT * 2;
            realHeight = mHeight - (topMargin + bottomMargin);
            // In the same example, realHeight 1900 gives boxSeroSu 43 (1892 px). topMargin becomes
            // 4 and bottomMargin takes the rest, 24.
            boxSeroSu = (realHeight - realHeight % boxScale) / boxScale;
            topMargin = (realHeight - (boxScale * boxSeroSu)) / 2;
            bottomMargin = mHeight - (topMargin + (boxScale * boxSeroSu));
            // Recomputed so that realWidth and realHeight equal the grid's exact size, 1056 x 1892
            // in the example.
            realWidth = mWidth - (leftMargin + rightMargin);
            realHeight = mHeight - (topMargin + bottomMargin);

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            mDensity = displayMetrics.densityDpi;

            MENU0POSX = coordiX[28];
            MENU0POSY = coordiY[8] + (titleMargin/2);
            MENU1POSX = coordiX[172];
            MENU1POSY = MENU0POSY;

            hredrawing = Bitmap.createScaledBitmap(hredrawing, ICONSCALE, ICONSCALE, false);
            eredrawing = Bitmap.createScaledBitmap(eredrawing, ICONSCALE, ICONSCALE, false);

            MENU8POSX = cX;
            MENU8POSY = mHeight - bottomMargin;

            MENU9POSX = cX - (25 * UNIT);
            MENU9POSY = MENU8POSY;
            MENU10POSX = cX + (25 * UNIT);
            MENU10POSY = MENU8POSY;

            // 선분별 기울기, 절편, 위/아래 끝점 번호
            double[] lineSlope = new double[pointMax + 1];
            double[] lineIntercept = new double[pointMax + 1];
            int[] pointAngle = new int[pointMax + 1];
            int[] pre_XNumber = new int[pointMax + 1];
            int[] pre_YNumber = new int[pointMax + 1];
            int[] now_XNumber = new int[pointMax + 1];
            int[] now_YNumber = new int[pointMax + 1];

            int[][] sideColor = new int[sideMax][3];
            for (int i = 0; i < sideMax; i++) {
                sideColor[i][0] = Rnd.nextInt(246) + 10;
                sideColor[i][1] = Rnd.nextInt(246) + 10;
                sideColor[i][2] = Rnd.nextInt(246) + 10;
            }

            graphCount = 0;
            int[] basicColor = {Color.BLACK, Color.WHITE, Color.BLUE, Color.CYAN, Color.DKGRAY, Color.GRAY,
                    Color.GREEN, Color.LTGRAY, Color.MAGENTA, Color.RED, Color.YELLOW, Color.GREEN, Color.GREEN,
                    Color.CYAN};
            textScale = 45;
            textPosX = mWidth / 2;
            textPosY = mHeight / 2;
            scrollTextX = 0;
            graphCount = 0;

            // cX, cY, clX and clY are reassigned to the view centre on the next lines; only
            // mouseX, mouseY, startX and startY keep these values.
            mouseX = startX = clX = cX = getWidth() / 2;
            mouseY = startY = clY = cY = topMargin + topMargin + (boxSeroSu * boxScale / 2);
            cX = clX = getWidth() / 2;
            cY = clY = getHeight() / 2;

            // pointCX is the x of the grid's middle line, 540 in the example. It is drawn as the
            // white axis, and no point may be placed or dragged to its right.
            pointCX = leftMargin + ((boxScale * boxGaroSu) / 2);
            pointCY = topMargin + ((boxScale * boxSeroSu) / 2);

            selectedEclipseNumber = 0;
            posMoveX = 0;
            posMoveY = 0;
            POPUP_MENU = false;
            // With fixScale 2, one snap step and the grab radius are both half a box, 22 px in the
            // example.
            fixScale = 2;
            orderPre = new int[pointMax+1];
            orderFix = new int[pointMax+1];

            radianX = Math.PI / 2;
            radianY = 3.5903916041026207;

            int[] optionColor = {COLOR_BLACK, COLOR_RED, COLOR_YELLOW, COLOR_GREEN, COLOR_WHITE, COLOR_BLUE,
                    COLOR_MAGENTA, COLOR_LIGHTGRAY, COLOR_CYAN, COLOR_DARKRED, COLOR_DARKYELLOW, COLOR_DARKGREEN,
                    COLOR_DARKCYAN, COLOR_DARKBLUE, COLOR_DARKMAGENTA, COLOR_DARKGRAY, COLOR_CLOUDBLUE};

            LEFT_TOP_OF_OPTION_X = drawMenuPosX - (drawingMenuScale * 2 + 10);
            LEFT_TOP_OF_OPTION_Y = drawMenuPosY - (drawingMenuScale / 2 + 10);
            RIGHT_BOTTOM_OF_OPTION_X = drawMenuPosX + (drawingMenuScale * 2 + 10);
            RIGHT_BOTTOM_OF_OPTION_Y = drawMenuPosY + drawingMenuScale * 5 + (drawingMenuScale / 2 + 10);

            // MENU1's left edge is 3 UNIT in, MENU4 sits one menu width plus UNIT to its right,
            // MENU3 mirrors MENU1 from the right edge, and MENU2 sits left of MENU3. Example UNIT
            // 5: MENUSCALEX 130 and x centres 80, 215, 865 and 1000.
            MENUSCALEX = UNIT*26;
            MENUSCALEY = topMargin;

            MENU1POSX = MENUSCALEX/2 + (UNIT*3);
            MENU1POSY = topMargin/2;

            MENU3POSX = mWidth - (MENUSCALEX/2 + (UNIT*3));
            MENU3POSY = MENU1POSY;

            MENU2POSX = MENU3POSX - (MENUSCALEX + (UNIT));
            MENU2POSY = MENU1POSY;

            MENU4POSX = MENU1POSX + (MENUSCALEX + (UNIT));
            MENU4POSY = MENU1POSY;

            // Each start of the thread scales the bitmap currently held in the field, which after
            // the first start is the already scaled copy.
            bar = Bitmap.createScaledBitmap(bar, mWidth, UNIT, false);
            han1 = Bitmap.createScaledBitmap(han1, menuScaleGaro, menuScaleSero, false);
            han2 = Bitmap.createScaledBitmap(han2, menuScaleGaro, menuScaleSero, false);
            han3 = Bitmap.createScaledBitmap(han3, menuScaleGaro, menuScaleSero, false);
            han4 = Bitmap.createScaledBitmap(han4, menuScaleGaro, menuScaleSero, false);
            eng1 = Bitmap.createScaledBitmap(eng1, menuScaleGaro, menuScaleSero, false);
            eng2 = Bitmap.createScaledBitmap(eng2, menuScaleGaro, menuScaleSero, false);
            eng3 = Bitmap.createScaledBitmap(eng3, menuScaleGaro, menuScaleSero, false);
            eng4 = Bitmap.createScaledBitmap(eng4, menuScaleGaro, menuScaleSero, false);

            hreguider = Bitmap.createScaledBitmap(hreguider, (mWidth*2/5), (mHeight*6/10), false);
            ereguider = Bitmap.createScaledBitmap(ereguider, (mWidth*2/5), (mHeight*6/10), false);

            int revertSize = UNIT * 15;
            revert1 = Bitmap.createScaledBitmap(revert1, revertSize, revertSize, false);
            revert2 = Bitmap.createScaledBitmap(revert2, revertSize, revertSize, false);

            redo1 = Bitmap.createScaledBitmap(redo1, revertSize, revertSize, false);
            redo2 = Bitmap.createScaledBitmap(redo2, revertSize, revertSize, false);

            // 한/영
            Bitmap[][] guiderPicture = {
                    { hreguider, ereguider },
                    { revert1, revert2},
                    { redo1, redo2},
            };


            // These override the MENU1 position computed from MENUSCALEX above; MENU2 to MENU4
            // keep theirs.
            MENU0POSX = coordiX[28];
            MENU0POSY = coordiY[8] + (titleMargin/2);
            MENU1POSX = coordiX[172];
            MENU1POSY = MENU0POSY;

            // The base is drawn at x = 5 * UNIT, leaving 5 UNIT on each side, and is centred
            // vertically on MENU5POSY.
            buttonbase = Bitmap.createScaledBitmap(buttonbase, mWidth-(UNIT*10), ICONSCALE-(UNIT*2), false);

            hrevolution = Bitmap.createScaledBitmap(hrevolution, ICONSCALE, ICONSCALE, false);
            erevolution = Bitmap.createScaledBitmap(erevolution, ICONSCALE, ICONSCALE, false);
            hline = Bitmap.createScaledBitmap(hline , ICONSCALE, ICONSCALE, false);
            eline = Bitmap.createScaledBitmap(eline , ICONSCALE, ICONSCALE, false);
            hpoint = Bitmap.createScaledBitmap(hpoint, ICONSCALE, ICONSCALE, false);
            epoint = Bitmap.createScaledBitmap(epoint, ICONSCALE, ICONSCALE, false);
            language = Bitmap.createScaledBitmap(language, ICONSCALE, ICONSCALE, false);
            hmoving = Bitmap.createScaledBitmap(hmoving, ICONSCALE, ICONSCALE, false);
            emoving = Bitmap.createScaledBitmap(emoving, ICONSCALE, ICONSCALE, false);

            hredo = Bitmap.createScaledBitmap(hredo, ICONSCALE, ICONSCALE, false);
            eredo = Bitmap.createScaledBitmap(eredo, ICONSCALE, ICONSCALE, false);

            hundo = Bitmap.createScaledBitmap(hundo, ICONSCALE, ICONSCALE, false);
            eundo = Bitmap.createScaledBitmap(eundo, ICONSCALE, ICONSCALE, false);


            // Point and shape arrays are created only on the first start, so later starts keep the
            // drawing.
            if (FIRSTEXEC) {
                revolutionLineGag = new int[pointMax+1];
                radStartPoint = new int[pointMax+1];
                // Point arrays hold pointArrayMax entries so that index pointIncommensurable stays
                // valid; per-segment arrays hold pointMax + 1.
                boardPointX = new int[pointArrayMax];
                boardPointY = new int[pointArrayMax];
                originalPointX = new int[pointArrayMax];
                originalPointY = new int[pointArrayMax];

                segmentLineColor = new int[pointMax+1];
                segmentLineWidth = new int[pointMax+1];
                originalSegmentLineWidth = new int[pointMax+1];
                // drawingOrNotPoint[i] is 1 when a line runs from point i - 1 to point i, and 0
                // when point i starts a new shape; segments flagged 0 are never drawn.
                drawingOrNotPoint = new int[pointArrayMax];
                for (int i = 0; i < pointArrayMax; i++) {
                    drawingOrNotPoint[i] = 1;
                }

                // Indexed as [point][pointNowRot]; the extra column lets pointNowRot reach
                // pointRotArrayMax.
                boardRotX = new int[pointArrayMax][pointRotArrayMax+1];
                boardRotY = new int[pointArrayMax][pointRotArrayMax+1];
                boardPointRotX = new int[pointArrayMax+1];
                boardPointRotY = new int[pointArrayMax+1];
                boardLineRotX = new int[pointArrayMax+1];
                boardLineRotY = new int[pointArrayMax+1];

                shapeNum = new int[pointMax+1];
                shapePosX = new int[pointMax+1];
                shapePosY = new int[pointMax+1];
                shapeForm = new int[pointMax+1];
                shapeOrder = new int[pointMax+1];
                orderPlus = new int[pointMax+1];
                orderBackPlus = new int[pointMax+1];



                for (int i = 0; i <= pointMax; i++) {
                    shapeNum[i] = 1;
                    shapePosX[i] = 0;
                    shapePosY[i] = 0;
                    shapeForm[i] = 0;
                    shapeOrder[i] = 1;
                    orderPlus[i] = 0;
                    orderBackPlus[i] = 0;
                }

                variablesDefault();

                picturePosX = mWidth / 2;
                picturePosY = mHeight / 2;
                prePicturePosX = mWidth / 2;
                prePicturePosY = mHeight / 2;

                CIRCLE_SCALE = boxScale * 3;
                SKETCH_MAP_HEIGHT = boxScale*3;
                pointCX = leftMargin + ((boxScale * boxGaroSu) / 2);
                pointCY = topMargin + ((boxScale * boxSeroSu) / 2);
                straitLine = true;
                seroGag = 0.15707963267948966;
                nowPoint = 0;
                ACTION_START = true;
                paint.setStrokeCap(Paint.Cap.ROUND);
                RED_MODE = 150;
                GREEN_MODE = 150;
                BLUE_MODE = 100;
                FIRSTEXEC = false;
                rotRadian = 0;

                COLORNUMBER = Rnd.nextInt(6);

            }
            alpha = 220;

            // orderPre is recreated as zeros on every start, as is orderFix above; the ordering
            // pass refills both on the next release.
            orderPre = new int[pointMax+1];

            paint.setStrokeCap(Paint.Cap.ROUND);

            // The menu starts docked at the top; ICONSCALE / 2 is the smallest value the menu drag
            // allows.
            MENU_POSITION_Y = ICONSCALE/2;
            BandMenuFourAndFour(MENU_POSITION_Y);

            // 마우스를 누른 위치, 끌기 시작한 점의 원래 위치
            int temp_X = 0;
            // These live outside the frame loop, so the values taken in the press frame are still
            // there when the release is handled in a later frame.
            int temp_Y = 0;
            int temp_PointX = 0;
            int temp_PointY = 0;
            int pre_X = 0;

            // 새로 그리는 선분의 각도와 길이
            double halfRad = 0;
            // halfRad and pointTempo also outlive single frames: the growing-line animation reads
            // them every frame until lineDrawing reaches 100.
            int pointTempo = 0;
            int timeCount = 0;
            while (isRun) {

                // lockCanvas and unlockCanvasAndPost pair up once per frame; a continue or break
                // between them would leave the canvas locked.
                canvas = holder.lockCanvas();
                fillBackground(0, 0, mWidth, mHeight, 0xFF000000);

                // POINT_VIEW is cleared whenever controlTimer reaches 50, i.e. after 50 frames of
                // at least 15 ms each. loopCounter paces the guidance text and the pointer
                // animation.
                controlTimer++;
                loopCounter++;
                if (controlTimer>=50) {
                    controlTimer = 0;
                    POINT_VIEW = false;
                }

                // Pending touch handlers run in the order down, move, up, and each flag is cleared
                // after its handler returns.
                if (USER_MOUSE_DOWN_ACTION) {
                    userDownKey();
                    USER_MOUSE_DOWN_ACTION = false;
                }

                if (USER_MOUSE_MOVE_ACTION) {
                    userMoveKey();
                    USER_MOUSE_MOVE_ACTION = false;
                }

                if (USER_MOUSE_UP_ACTION) {
                    userUpKey();
                    USER_MOUSE_UP_ACTION = false;
                }

                // Board mode draws the full grid; drawing mode draws only the left half, up to the
                // axis. The full horizontal lines end at mWidth - leftMargin, which is the grid's
                // right edge because rightMargin equals leftMargin.
                if (GRIDSHOW) {
                    /** grid 제작 **/
                    paint.setColor(Color.GRAY);
                    paint.setStrokeWidth(1);
                    if (BOARDOPERATIONMODE) {
                        for (int x = 0; x <= boxGaroSu; x++) {
                            canvas.drawLine(leftMargin + (boxScale * x), topMargin + (boxScale * 0), leftMargin + (boxScale * x), topMargin + (boxScale * boxSeroSu), paint);
                        }
                        for (int y = 0; y <= boxSeroSu; y++) {
                            canvas.drawLine(leftMargin, topMargin + (boxScale * y), mWidth - leftMargin, topMargin + (boxScale * y), paint);
                        }
                    }
                    else {
                        for (int x = 0; x <= boxGaroSu/2; x++) {
                            canvas.drawLine(leftMargin + (boxScale * x), topMargin + (boxScale * 0), leftMargin + (boxScale * x), topMargin + (boxScale * boxSeroSu), paint);
                        }
                        for (int y = 0; y <= boxSeroSu; y++) {
                            canvas.drawLine(leftMargin, topMargin + (boxScale * y), mWidth / 2, topMargin + (boxScale * y), paint);
                        }
                    }
                }

                // A point 0 with x or y at 0 or below marks an empty board, and nowPoint drops to
                // 0.
                if( boardPointX[0] <= 0 || boardPointY[0] <= 0) {
                    nowPoint = 0;
                }


                if( MOUSE_DOWN == 1) {
                    if( BOARDOPERATIONMODE ) {
                        onMANUAL = true;
                    }

                    // Each press starts with nothing grabbed; the search below may replace the
                    // sentinel.
                    draggingPoint = pointIncommensurable;

                    if( !BOARDRETURN )  {
                        temp_X = mouseX;
                        temp_Y = mouseY;
                        if (!BOARDOPERATIONMODE) {
                            // A press left of the axis clears slot nowPoint, the spare slot after
                            // the last point, which the release compares with the snapped
                            // position.
                            if (temp_X <= pointCX) {
                                if (nowPoint >= 1) {
                                    boardPointX[nowPoint] = 0;
                                    boardPointY[nowPoint] = 0;
                                }
                            }
                            // 누른 위치 가까이에 있는 점을 끌 점으로 잡음
                            if (nowPoint >= 2) {
                                // Point 0 is never grabbed. When several points lie within one
                                // snap step of the press, the highest index wins. Grabbing
                                // restarts the rotation and keeps the old position for a revert.
                                for (int i = 1; i < nowPoint; i++) {
                                    if (distanceBetweenTwo(boardPointX[i], boardPointY[i], mouseX, mouseY) <= boxScale / fixScale) {
                                        draggingPoint = i;
                                        pointNowRot = 0;
                                        temp_PointX = boardPointX[draggingPoint];
                                        temp_PointY = boardPointY[draggingPoint];
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // With BOARDRETURN set, the press position comes from slot nowPoint rather
                        // than from the finger.
                        temp_X = boardPointX[nowPoint];
                        temp_Y = boardPointY[nowPoint];
                    }

                    preMouseX = mouseX;
                    preMouseY = mouseY;

                    directionXY(cX,cY, mouseX, mouseY);

                    MOUSE_DOWN = 0;
                }

                //USER가 마우스 버튼을 놓았다.
                if (MOUSE_UP == 1) {

                    onMANUAL = false;

                    // A release within one snap step of (cX, cY) adds no point. With at least 2
                    // points it sets NEWSHAPEMODE, so the next appended point starts a new shape.
                    if( distanceBetweenTwo(cX,cY,mouseX,mouseY) <= boxScale / fixScale ) {
                        if( nowPoint > 1 & !NEWSHAPEMODE) {
                            NEWSHAPEMODE = true;
                        }
                    }
                    else {
                        // 격자 눈금에 맞춘 위치
                        int snapX = (Math.round(((mouseX - leftMargin) + (boxScale / (fixScale * 2))) / (boxScale / fixScale)) * (boxScale / fixScale)) + leftMargin;
                        // Adding half a step and then dividing as integers does the rounding;
                        // Math.round receives an int and changes nothing. With boxScale 44 and
                        // fixScale 2 the step is 22 and half a step 11. With leftMargin 12, mouseX
                        // 105 snaps to 100 and mouseX 111 to 122, and an offset of exactly 11
                        // rounds up. Offsets more than half a step below the margin truncate
                        // toward zero instead.
                        int snapY = (Math.round(((mouseY - topMargin) + (boxScale / (fixScale * 2))) / (boxScale / fixScale)) * (boxScale / fixScale)) + topMargin;

                        if( !BOARDRETURN )  {

                            if (draggingPoint == pointIncommensurable) {

                                // A point is added only on a tap: the release must fall within one
                                // snap step of the press. It is accepted only in drawing mode,
                                // below pointMax, and at or left of pointCX.
                                if( distanceBetweenTwo(temp_X, temp_Y,mouseX,mouseY) <= boxScale / fixScale ) {
                                    if (nowPoint < 1) {
                                        if (!BOARDOPERATIONMODE) {
                                            if (nowPoint < pointMax) {
                                                if (snapX <= pointCX) {
                                                    boardPointX[nowPoint] = snapX;
                                                    boardPointY[nowPoint] = snapY;

                                                    if( NEWSHAPEMODE ) {
                                                        drawingOrNotPoint[nowPoint] = 0;
                                                        NEWSHAPEMODE = false;
                                                    }
                                                    else {
                                                        drawingOrNotPoint[nowPoint] = 1;
                                                    }

                                                    nowPoint++;
                                                    drawingSU = nowPoint;
                                                }
                                            }
                                        }
                                        lineDrawing = 0;

                                        onMANUAL = true;
                                    } else {
                                        // Later points go into slot nowPoint only when the snapped
                                        // position differs from what the slot holds.
                                        if (((boardPointX[nowPoint] != snapX) || (boardPointY[nowPoint] != snapY))) {

                                            if (!BOARDOPERATIONMODE) {
                                                if (nowPoint < pointMax) {
                                                    if (snapX <= pointCX) {
                                                        boardPointX[nowPoint] = snapX;
                                                        boardPointY[nowPoint] = snapY;


                                                        // Direction and length from the previous point feed
                                                        // the growing-line animation, which restarts with
                                                        // lineDrawing 0.
                                                        halfRad = getRadian(boardPointX[nowPoint - 1],boardPointY[nowPoint - 1],boardPointX[nowPoint],boardPointY[nowPoint]);
                                                        pointTempo = distanceBetweenTwo(boardPointX[nowPoint-1],boardPointY[nowPoint-1],boardPointX[nowPoint],boardPointY[nowPoint]);

                                                        if( NEWSHAPEMODE ) {
                                                            drawingOrNotPoint[nowPoint] = 0;
                                                            NEWSHAPEMODE = false;
                                                        }
                                                        else {
                                                            drawingOrNotPoint[nowPoint] = 1;
                                                        }

                                                        nowPoint++;
                                                        drawingSU = nowPoint;
                                                        lineDrawing = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            else {
                                if( snapX >= pointCX) {
                                    snapX = pointCX;
                                }//포인트 중심에 다가가지 않기 위해.

                                boardPointX[draggingPoint] = snapX;
                                boardPointY[draggingPoint] = snapY;

                            }

                            // Shapes are numbered from 1, stepping up at every point flagged 0 in
                            // drawingOrNotPoint. The loop also covers slot nowPoint, one past the
                            // last point. Example: flags 1, 1, 0, 1 give shapeNum 1, 1, 2, 2. All
                            // ranks are reset to 1 here before the ordering pass rebuilds them.
                            shapeNumber = 1;
                            for( int i = 0; i <= nowPoint; i++ ) {
                                orderPre[i] = 1;
                                orderFix[i] = 1;
                                shapeOrder[i] = 1;
                                if( drawingOrNotPoint[i] == 0) {
                                    shapeNumber++;
                                }
                                shapeNum[i] = shapeNumber;
                            }
                            RotationCoordinate();

                            // After a drag, the point keeps its snapped position if it lies within
                            // the margins, edges included; otherwise it returns to where it was
                            // grabbed. The grab is then released, so later moves do not drag it.
                            if( draggingPoint != pointIncommensurable ) {
                                // 판 밖으로 나가면 끌기 전 위치로 되돌림
                                if(
                                        (boardPointX[draggingPoint] >= leftMargin) &
                                                (boardPointX[draggingPoint] <= mWidth - rightMargin) &
                                                (boardPointY[draggingPoint] >= topMargin) &
                                                (boardPointY[draggingPoint] <= mHeight - bottomMargin)
                                        ) {
                                    boardPointX[draggingPoint] = snapX;
                                    boardPointY[draggingPoint] = snapY;
                                } else {
                                    boardPointX[draggingPoint] = temp_PointX;
                                    boardPointY[draggingPoint] = temp_PointY;
                                }

                                RotationCoordinate();

                                draggingPoint = pointIncommensurable;

                            }


                            //////////////////// ZORDER 알고리즘 //////////////////

                            if( nowPoint >= 2 ) {

                                // Segment i to i + 1 is stored at index i + 1. pre_YNumber gets
                                // its end with the larger y and now_YNumber the other end; when
                                // both ends share a y, pre is i + 1 and now is i. The ranking
                                // below reaches segment ends only through these two arrays.
                                for( int i = 0; i < nowPoint-1; i++ ) {
                                    int maxPointY = Math.max(boardPointY[i], boardPointY[i + 1]);
                                    if( boardPointX[i] != boardPointX[i+1] ) {
                                        if (pre_X == boardPointX[i]) {
                                            pre_XNumber[i+1] = i;
                                            now_XNumber[i+1] = i+1;
                                        } else {
                                            pre_XNumber[i+1] = i+1;
                                            now_XNumber[i+1] = i;
                                        }
                                    }
                                    else {
                                        pre_XNumber[i+1] = i+1;
                                        now_XNumber[i+1] = i;

                                    }

                                    if( boardPointY[i] != boardPointY[i+1] ) {
                                        if( maxPointY == boardPointY[i] ) {
                                            pre_YNumber[i+1] = i;
                                            now_YNumber[i+1] = i+1;
                                        } else {
                                            pre_YNumber[i+1] = i+1;
                                            now_YNumber[i+1] = i;
                                        }
                                    }
                                    else {
                                        pre_YNumber[i+1] = i+1;
                                        now_YNumber[i+1] = i;
                                    }
                                }

                                // Each drawn segment is ranked against every other segment of its
                                // own shape. Both ranks start at 1 and grow by one for each
                                // comparison won. The draw loops paint rank 1 first, so a higher
                                // orderFix puts a segment on top while pointNowRot is at most half
                                // of pointRotArrayMax, and a higher orderPre does the same for the
                                // band past the half turn.
                                int preAdd = 0;
                                for( int i = 0; i < nowPoint-1; i++ ) {
                                    int iMaxX = Math.max(boardPointX[i],boardPointX[i+1]);
                                    int iMinX = Math.min(boardPointX[i],boardPointX[i+1]);
                                    int iMaxY = Math.max(boardPointY[i],boardPointY[i+1]);
                                    int iMinY = Math.min(boardPointY[i], boardPointY[i + 1]);

                                    getAngle(boardPointX[i],boardPointY[i],boardPointX[i+1],boardPointY[i+1]);

                                    if( drawingOrNotPoint[i+1] == 1 ) {

                                        minX = boardPointX[i+1];
                                        maxX = boardPointX[i+1];
                                        minY = boardPointY[i+1];
                                        maxY = boardPointY[i+1];

                                        // shapeForm ends up as the number of segments whose end
                                        // point carries this shape number, including the step into
                                        // a new shape. The bounding box below uses those end
                                        // points only.
                                        shapeForm[shapeNum[i+1]] = 0;
                                        for( int j = 0; j < nowPoint-1; j++ ) {
                                            if( shapeNum[i + 1] == shapeNum[j + 1] ) {
                                                int jMaxX = Math.max(boardPointX[j],boardPointX[j+1]);
                                                int jMinX = Math.min(boardPointX[j],boardPointX[j+1]);
                                                int jMaxY = Math.max(boardPointY[j],boardPointY[j+1]);
                                                int jMinY = Math.min(boardPointY[j],boardPointY[j+1]);

                                                getAngle(boardPointX[j],boardPointY[j],boardPointX[j+1],boardPointY[j+1]);

                                                // 도형의 중심 = x, y 최소 최대의 중간
                                                minX = Math.min(minX, boardPointX[j + 1]);
                                                // Example: end points (10, 20) and (30, 60) give a
                                                // centre of (20, 40). Every segment of the shape
                                                // stores the same centre.
                                                maxX = Math.max(maxX, boardPointX[j + 1]);
                                                minY = Math.min(minY, boardPointY[j + 1]);
                                                maxY = Math.max(maxY, boardPointY[j + 1]);
                                                shapePosX[i + 1] = ((minX + maxX) / 2);
                                                shapePosY[i + 1] = ((minY + maxY) / 2);

                                                shapeForm[shapeNum[i+1]]++;

                                                if( nowPoint <= 1 ) {
                                                    orderPre[i+1] = 1;
                                                    orderFix[i+1] = 1;
                                                }
                                                else {
                                                    if( i != j ) {
                                                        int tempo = 0;
                                                        int angleI;
                                                        int angleJ;

                                                        // Angles are measured from the shared end: from the
                                                        // larger-y end when both segments end at the same
                                                        // larger y and x there, otherwise from the smaller-y
                                                        // end when they share that one. In every other case
                                                        // both stay 0.
                                                        if ((iMaxY == jMaxY) & (boardPointX[pre_YNumber[i + 1]] == boardPointX[pre_YNumber[j + 1]])) {

                                                            angleI = getAngle(boardPointX[pre_YNumber[i + 1]], boardPointY[pre_YNumber[i + 1]], boardPointX[now_YNumber[i + 1]], boardPointY[now_YNumber[i + 1]]);
                                                            angleJ = getAngle(boardPointX[pre_YNumber[j + 1]], boardPointY[pre_YNumber[j + 1]], boardPointX[now_YNumber[j + 1]], boardPointY[now_YNumber[j + 1]]);


                                                        } else if ((iMinY == jMinY) & (boardPointX[now_YNumber[i + 1]] == boardPointX[now_YNumber[j + 1]])) {

                                                            angleI = getAngle(boardPointX[now_YNumber[i + 1]], boardPointY[now_YNumber[i + 1]], boardPointX[pre_YNumber[i + 1]], boardPointY[pre_YNumber[i + 1]]);
                                                            angleJ = getAngle(boardPointX[now_YNumber[j + 1]], boardPointY[now_YNumber[j + 1]], boardPointX[pre_YNumber[j + 1]], boardPointY[pre_YNumber[j + 1]]);

                                                        } else {
                                                            angleI = 0;
                                                            angleJ = 0;
                                                        }

                                                        if (drawingOrNotPoint[j + 1] == 1) {

                                                            // Segment i lies wholly at or above j on screen,
                                                            // where y grows downward, so i gains both ranks. Two
                                                            // horizontal segments on the same row are the
                                                            // exception: i gains only when it starts further
                                                            // left.
                                                            if (iMaxY <= jMinY) {
                                                                if ((iMinY == iMaxY) & (jMinY == jMaxY) & (iMaxY == jMaxY)) {
                                                                    if (iMinX < jMinX) {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    }

                                                                } else {
                                                                    orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    orderFix[i + 1] = orderFix[i + 1] + 1;

                                                                }
                                                            } else if ((iMinY < jMinY) & ((iMaxY > jMinY) & (iMaxY < jMaxY))) {

                                                                // i starts above j and ends inside j's y span. tempo
                                                                // is j's x at the y of i's lower end, interpolated
                                                                // between j's ends; jMaxY > jMinY holds here.
                                                                // Example: j from (100, 50) to (200, 150) with i's
                                                                // lower end at y 100 gives tempo 150. A lower end
                                                                // left of 150 raises orderFix, otherwise orderPre.
                                                                double tempo1 = lineIntercept[j + 1];
                                                                int tempo2 = boardPointY[pre_YNumber[i + 1]];
                                                                double tempo3 = lineSlope[j + 1];
                                                                tempo = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[pre_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));

                                                                if (boardPointX[pre_YNumber[i + 1]] < tempo) {
                                                                    orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                } else {
                                                                    orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                }
                                                                pre_X = tempo;
                                                            } else if ((iMinY > jMinY) & (iMaxY < jMaxY)) {

                                                                double tempo1 = lineIntercept[j + 1];
                                                                int tempo2 = boardPointY[pre_YNumber[i + 1]];
                                                                double tempo3 = lineSlope[j + 1];
                                                                tempo = (int) ((tempo1 - tempo2) / tempo3);
                                                                if (jMaxY != jMinY) {
                                                                    // i lies strictly inside j's y span; the same
                                                                    // interpolation is taken at i's lower end.
                                                                    tempo = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[pre_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));
                                                                    if (boardPointX[pre_YNumber[i + 1]] < tempo) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = tempo;
                                                            } else if ((iMinY > jMinY) & (iMinY < jMaxY) & (iMaxY > jMaxY)) {

                                                                double tempo1 = lineIntercept[j + 1];
                                                                int tempo2 = boardPointY[now_YNumber[i + 1]];
                                                                double tempo3 = lineSlope[j + 1];
                                                                tempo = (int) ((tempo1 - tempo2) / tempo3);
                                                                if (jMaxY != jMinY) {
                                                                    // i starts inside j's span and runs below it, so the
                                                                    // interpolation is taken at i's upper end.
                                                                    tempo = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[now_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));
                                                                    if (boardPointX[now_YNumber[i + 1]] < tempo) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = tempo;
                                                            } else if ((iMinY < jMinY) & (iMaxY > jMaxY)) {
                                                                // j가 i의 높이 범위 안에 있음

                                                                double tempo1 = lineIntercept[i + 1];
                                                                // Here the x tested is j's upper end against a
                                                                // reference taken from segment i, so the test reads
                                                                // the other way: j's point right of tempo raises i's
                                                                // orderFix.
                                                                int tempo2 = boardPointY[now_YNumber[j + 1]];
                                                                double tempo3 = lineSlope[i + 1];
                                                                tempo = (int) ((tempo1 - tempo2) / tempo3);
                                                                if (jMaxY != jMinY) {
                                                                    tempo = boardPointX[now_YNumber[i + 1]] + (int) (((boardPointY[now_YNumber[j + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[i + 1]] - boardPointX[now_YNumber[i + 1]]) / (iMaxY - iMinY))));
                                                                    if (boardPointX[now_YNumber[j + 1]] > tempo) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = tempo;
                                                            } else {
                                                                // Both segments slope and share their top y. A
                                                                // shared top vertex is decided by the angles;
                                                                // otherwise the segment whose top end lies further
                                                                // left gains orderFix.
                                                                if ((iMinY != iMaxY) & (jMinY != jMaxY) & (iMinY == jMinY)) {

                                                                    if (boardPointX[now_YNumber[i + 1]] == boardPointX[now_YNumber[j + 1]]) {
                                                                        if( angleI > angleJ) {
                                                                            orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                        }
                                                                        else {
                                                                            orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                        }
                                                                    } else {
                                                                        if (boardPointX[now_YNumber[i + 1]] < boardPointX[now_YNumber[j + 1]]) {
                                                                            orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                        } else {
                                                                            orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                        }
                                                                    }

                                                                } else if ((iMinY != iMaxY) & (jMinY != jMaxY) & (iMaxY == jMaxY)) {

                                                                    // Both share their bottom y. A shared bottom vertex
                                                                    // is decided by angle, split into both angles at
                                                                    // least 270, both at most 90, and mixed, with the
                                                                    // comparison reversed in the mixed case. Separate
                                                                    // bottom ends go by which lies further left.
                                                                    if (boardPointX[pre_YNumber[i + 1]] == boardPointX[pre_YNumber[j + 1]]) {
                                                                        if ((angleI >= 270) & (angleJ >= 270)) {
                                                                            if (angleI < angleJ) {
                                                                                orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                            } else {
                                                                                orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                            }
                                                                        } else if ((angleI <= 90) & (angleJ <= 90)) {
                                                                            if (angleI < angleJ) {
                                                                                orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                            } else {
                                                                                orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                            }
                                                                        } else {
                                                                            if (angleI > angleJ) {
                                                                                orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                            } else {
                                                                                orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                            }
                                                                        }

                                                                    } else {
                                                                        if (boardPointX[pre_YNumber[i + 1]] < boardPointX[pre_YNumber[j + 1]]) {
                                                                            orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                        } else {
                                                                            orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                        }
                                                                    }
                                                                } else if ((iMinY == jMinY) & (iMaxY == jMaxY) & (boardPointX[now_YNumber[i + 1]] != boardPointX[now_YNumber[j + 1]]) & (boardPointX[pre_YNumber[i + 1]] != boardPointX[pre_YNumber[j + 1]])) {

                                                                    // Same y span but different ends: the segment whose
                                                                    // lower end lies further left gains orderFix.
                                                                    if (boardPointX[pre_YNumber[i + 1]] < boardPointX[pre_YNumber[j + 1]]) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;

                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    else {
                                        // A segment that starts a new shape is never drawn. It
                                        // gets rank nowPoint - 1 - preAdd, counting down by one
                                        // per such segment in index order. Example: nowPoint 6
                                        // with such segments at 3 and 5 gives them ranks 5 and 4.
                                        orderPre[i+1] = nowPoint-1 - preAdd;
                                        orderFix[i+1] = nowPoint-1 - preAdd;

                                        preAdd++;
                                    }

                                }

                                //겹치는 부분에 대한 처리.

                                for( int i = 1; i < nowPoint; i++ ) {
                                    // Across shapes, segment i gains one orderFix for each drawn
                                    // segment of another shape whose centre lies further right,
                                    // and one orderPre for each one further left. Equal centre x
                                    // adds to both unless i's centre is lower. Example: shape A
                                    // centred at x 100 with 3 drawn segments and B at x 300 with
                                    // 2: every A segment gets orderFix + 2, every B segment
                                    // orderPre + 3.
                                    orderPlus[i] = 0;
                                    orderBackPlus[i] = 0;

                                    if( drawingOrNotPoint[i] == 1 ) {

                                        for (int j = 1; j < nowPoint; j++) {
                                            if ((i != j) & (shapeNum[i] != shapeNum[j])) {

                                                if( drawingOrNotPoint[j] == 1 ) {

                                                    if (shapePosX[i] < shapePosX[j]) {
                                                        orderPlus[i]++;
                                                    } else if (shapePosX[i] > shapePosX[j]) {
                                                        orderBackPlus[i]++;
                                                    } else {
                                                        if (shapePosY[i] > shapePosY[j]) {
                                                            int tempo2 = shapePosY[i];
                                                            int tempo3 = shapePosY[j];
                                                        } else {
                                                            orderPlus[i]++;
                                                            orderBackPlus[i]++;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if( drawingOrNotPoint[i] == 1 ) {
                                        orderFix[i] = orderFix[i] + orderPlus[i];
                                        orderPre[i] = orderPre[i] + orderBackPlus[i];
                                    }

                                }


                            }
                        }

                    }

                    RotationCoordinate();

                    // Release clears all three flags. A move pending in the same frame is dropped,
                    // since the move branch is the else of this one.
                    BOARDRETURN = false;

                    MOUSE_MOVE = 0;
                    MOUSE_DOWN = 0;
                    MOUSE_UP = 0;
                    preMouseX = mouseX;
                    preMouseY = mouseY;

                }
                else if( MOUSE_MOVE == 1 ) {
                    // MOUSE_MOVE stays 1 until the release branch clears it, so this block runs
                    // every frame of a drag. With no new motion both deltas are 0 and only the
                    // grabbed point is rewritten.
                    onMANUAL = true;

                    // A mostly horizontal drag turns the figure by half the x movement. Integer
                    // division truncates toward zero, so a 1 px step does nothing and -3 px gives
                    // -1. Equal x and y movement falls to the vertical branch.
                    if(Math.abs(mouseX-preMouseX) > Math.abs(mouseY-preMouseY)) {
                        pointNowRot += (mouseX - preMouseX) / 2;
                        if( pointNowRot > pointRotArrayMax ) {
                            pointNowRot = pointRotArrayMax;
                        }
                        else if( pointNowRot < 0 ) {
                            pointNowRot = 0;
                        }

                        if( (OPERATIONMODE != WHOLEREVOLUTION) && pointNowRot>pointRotArrayMax/2 ) {
                            pointNowRot = pointRotArrayMax/2;
                        }

                    } else {
                        // A mostly vertical drag moves seroGag by one fixed step per frame,
                        // whatever the distance, and only in board mode with WHOLEREVOLUTION. It
                        // is kept between 0 and PI / 6.
                        if( (BOARDOPERATIONMODE & (OPERATIONMODE == WHOLEREVOLUTION)) ) {
                            if( mouseY < preMouseY) {
                                seroGag -= 0.15707963267948966;
                            }
                            else if( mouseY > preMouseY ) {
                                seroGag += 0.15707963267948966;
                            }

                            if( seroGag >= Math.PI/3/2  ) {
                                seroGag = Math.PI/3/2;
                            }
                            else if( seroGag <= 0 ) {
                                seroGag = 0;
                            }
                        }
                    }

                    // The previous position must be updated after the deltas are used; updating it
                    // earlier would make every delta 0.
                    preMouseX = mouseX;
                    preMouseY = mouseY;

                    // A grabbed point follows the finger unsnapped; snapping and the bounds check
                    // happen on release.
                    if( draggingPoint != pointIncommensurable ) {
                        boardPointX[draggingPoint] = mouseX;
                        boardPointY[draggingPoint] = mouseY;
                    }

                    RotationCoordinate();

                }



                int argb = Color.rgb(255, 255, 255);

                paint.setColor(Color.argb(130, Color.red(argb), Color.green(argb), Color.blue(argb) ));
                paint.setAntiAlias (true);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);


                if( nowPoint >= 2 ) {

                    // 선을 다 그린 뒤 자동으로 회전
                    if( ((pointNowRot < pointRotArrayMax) & (lineDrawing == 100) & BOARDOPERATIONMODE & !(onMANUAL) & (MOUSE_MOVE == 0)) ) {
                        // Rotation advances 8 per frame once the line animation has finished, in
                        // board mode, while nothing is touched. A full turn takes 45 frames; in
                        // the half-turn modes the 23rd step is clamped from 184 to 180.
                        pointNowRot += 8;

                        if( pointNowRot > pointRotArrayMax ) {
                            pointNowRot = pointRotArrayMax;
                        }

                        if( (OPERATIONMODE != WHOLEREVOLUTION) && pointNowRot > pointRotArrayMax/2 ) {
                            pointNowRot = pointRotArrayMax/2;
                        }

                    }
                    else if( lineDrawing != 100 ) {
                        // While the newest segment is still growing, the rotation restarts from 0.
                        pointNowRot = 0;
                    }


                    if (lineDrawing == 100) {

                        paint.setStrokeWidth(3);
                        argb = Color.rgb(180, 150, 200);
                        paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        // 반바퀴를 넘어선 부분을 orderPre 순서로 그림
                        if (pointNowRot > pointRotArrayMax/2) {
                            int orderIndex = 1;
                            for( int i = 1; i < nowPoint; i++ ) {

                                Path linePointPath = new Path();
                                Path linePath = new Path();
                                Path line2PointPath = new Path();
                                Path line2Path = new Path();

                                // Find the segment whose orderPre equals rank i; when several
                                // share it, the highest index wins. orderIndex is not reset
                                // between ranks, so a rank that no segment holds repeats the
                                // previous segment.
                                for( int j = 1; j < nowPoint; j++ ) {
                                    if( i == orderPre[j]) {
                                        orderIndex = j;
                                    }
                                }

                                // The fill runs back along point orderIndex - 1 from pointNowRot
                                // to one step past the half turn, then forward along point
                                // orderIndex from the half turn to pointNowRot, and closes.
                                // line2Path holds the same two arcs without the closing edges.
                                // Example: pointNowRot 250 covers angles 180 to 250.
                                if( drawingOrNotPoint[orderIndex] == 1 ) {
                                    linePath.moveTo(boardRotX[orderIndex - 1][pointNowRot], boardRotY[orderIndex - 1][pointNowRot]);

                                    line2Path.moveTo(boardRotX[orderIndex - 1][pointNowRot], boardRotY[orderIndex - 1][pointNowRot]);
                                    line2Path.lineTo(boardRotX[orderIndex - 1][pointNowRot], boardRotY[orderIndex - 1][pointNowRot]);
                                    for (int j = pointRotArrayMax / 2; j < pointNowRot; j++) {
                                        linePath.lineTo(boardRotX[orderIndex - 1][pointRotArrayMax / 2 + pointNowRot - j], boardRotY[orderIndex - 1][pointRotArrayMax / 2 + pointNowRot - j]);
                                        line2Path.lineTo(boardRotX[orderIndex - 1][pointRotArrayMax / 2 + pointNowRot - j], boardRotY[orderIndex - 1][pointRotArrayMax / 2 + pointNowRot - j]);
                                    }

                                    line2Path.moveTo(boardRotX[orderIndex][pointRotArrayMax / 2], boardRotY[orderIndex][pointRotArrayMax / 2]);
                                    for (int j = pointRotArrayMax / 2; j <= pointNowRot; j++) {
                                        linePath.lineTo(boardRotX[orderIndex][j], boardRotY[orderIndex][j]);
                                        line2Path.lineTo(boardRotX[orderIndex][j], boardRotY[orderIndex][j]);

                                    }
                                    linePath.lineTo(boardRotX[orderIndex - 1][pointNowRot], boardRotY[orderIndex - 1][pointNowRot]);

                                    if (BOARDOPERATIONMODE) {

                                        if (OPERATIONMODE == WHOLEREVOLUTION) {
                                            paint.setStrokeWidth(3);
                                            // Each channel is REV_COLOR's base plus its step times
                                            // the segment index. Color.rgb packs the values
                                            // without clamping, so base + step * index must stay
                                            // within 0..255 for every index up to pointMax - 1, or
                                            // one channel bleeds into the next.
                                            argb = Color.rgb(REV_COLOR[COLORNUMBER][0]
                                                    + (REV_COLOR[COLORNUMBER][3] * orderIndex),
                                                    REV_COLOR[COLORNUMBER][1]
                                                            + (REV_COLOR[COLORNUMBER][4] * orderIndex),
                                                    REV_COLOR[COLORNUMBER][2]
                                                            + (REV_COLOR[COLORNUMBER][5] * orderIndex));

                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                            canvas.drawPath(linePath, paint);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.STROKE);
                                            canvas.drawPath(line2Path, paint);

                                        } else {
                                            paint.setStrokeWidth(3);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.STROKE);
                                            // POINTSYMMETRY draws spokes from (cX, cY) to each
                                            // point's original and rotated positions. The other
                                            // mode starts them on the line x = cX at the point's
                                            // original y.
                                            if (OPERATIONMODE == POINTSYMMETRY) {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, cY, boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, cY, boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            } else {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            }

                                            argb = Color.rgb(192, 100, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            canvas.drawPath(line2Path, paint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // The axis is drawn after the past-half bands, covering them, and before the
                // first-half bands and the markers, which cover it.
                paint.setStrokeWidth(3);
                paint.setColor(Color.WHITE);

                canvas.drawLine(pointCX, topMargin + (boxScale * 0), pointCX, topMargin + (boxScale * boxSeroSu), paint);


                if( nowPoint >= 2 ) {
                    ii = 1;

                    // 직선들

                    if (lineDrawing == 100) {

                        for (int i = 1; i < nowPoint; i++) {

                            Path linePath = new Path();
                            Path linePointPath = new Path();
                            Path line2Path = new Path();
                            Path line2PointPath = new Path();

                            paint.setStrokeWidth(3);
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);

                            // Painting goes by rank: step i draws the segment whose orderFix is i,
                            // the highest index winning ties, so higher ranks land on top. ii
                            // starts each frame at 1 and carries over between steps.
                            for( int j = 1; j < nowPoint; j++ ) {
                                if( i == orderFix[j]) {
                                    ii = j;
                                }
                            }

                            if( drawingOrNotPoint[ii] == 1 ) {
                                // Up to half a turn the band spans angle 0 to pointNowRot. Past
                                // that, the else branch draws the full first half, and the
                                // past-half band drawn earlier in the frame lies beneath it.
                                if (pointNowRot <= pointRotArrayMax/2) {
                                    linePath.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);
                                    line2Path.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);

                                    line2Path.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);
                                    for (int j = 0; j < pointNowRot; j++) {

                                        linePath.lineTo(boardRotX[ii - 1][pointNowRot - j],boardRotY[ii - 1][pointNowRot - j]);
                                        line2Path.lineTo(boardRotX[ii - 1][pointNowRot - j],boardRotY[ii - 1][pointNowRot - j]);

                                    }


                                    line2Path.moveTo(boardRotX[ii][0], boardRotY[ii][0]);
                                    for (int j = 0; j <= pointNowRot; j++) {
                                        linePath.lineTo(boardRotX[ii][j], boardRotY[ii][j]);
                                        line2Path.lineTo(boardRotX[ii][j], boardRotY[ii][j]);
                                    }
                                    linePath.lineTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);


                                    if( BOARDOPERATIONMODE) {
                                        if( OPERATIONMODE == WHOLEREVOLUTION ){
                                            paint.setStrokeWidth(3);
                                            argb = Color.rgb(REV_COLOR[COLORNUMBER][0]
                                                    + (ii * REV_COLOR[COLORNUMBER][3]),
                                                    REV_COLOR[COLORNUMBER][1]
                                                            + (ii * REV_COLOR[COLORNUMBER][4]),
                                                    REV_COLOR[COLORNUMBER][2]
                                                            + (ii * REV_COLOR[COLORNUMBER][5]));

                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                            canvas.drawPath(linePath, paint);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.STROKE);
                                            canvas.drawPath(line2Path, paint);

                                        }
                                        else {
                                            paint.setStrokeWidth(1);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            if (OPERATIONMODE == POINTSYMMETRY) {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, cY, boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, cY, boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            } else {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            }
                                            paint.setStyle(Paint.Style.STROKE);
                                            argb = Color.rgb(192, 100, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            canvas.drawPath(line2Path, paint);
                                        }
                                    }

                                } else {
                                    linePath.moveTo(boardRotX[ii - 1][pointRotArrayMax / 2], boardRotY[ii - 1][pointRotArrayMax / 2]);
                                    line2Path.moveTo(boardRotX[ii - 1][pointRotArrayMax / 2], boardRotY[ii - 1][pointRotArrayMax / 2]);
                                    for (int j = 0; j <= pointRotArrayMax / 2; j++) {
                                        linePath.lineTo(boardRotX[ii - 1][pointRotArrayMax / 2 - j], boardRotY[ii - 1][pointRotArrayMax / 2 - j]);
                                        line2Path.lineTo(boardRotX[ii - 1][pointRotArrayMax / 2 - j], boardRotY[ii - 1][pointRotArrayMax / 2 - j]);
                                    }


                                    line2Path.moveTo(boardRotX[ii][0], boardRotY[ii][0]);
                                    for (int j = 0; j <= pointRotArrayMax / 2; j++) {
                                        linePath.lineTo(boardRotX[ii][j], boardRotY[ii][j]);
                                        line2Path.lineTo(boardRotX[ii][j], boardRotY[ii][j]);
                                    }
                                    linePath.lineTo(boardRotX[ii - 1][pointRotArrayMax / 2], boardRotY[ii - 1][pointRotArrayMax / 2]);


                                    if( BOARDOPERATIONMODE ) {
                                        if( OPERATIONMODE == WHOLEREVOLUTION ){
                                            paint.setStrokeWidth(3);
                                            argb = Color.rgb(REV_COLOR[COLORNUMBER][0]
                                                    + (ii * REV_COLOR[COLORNUMBER][3]),
                                                    REV_COLOR[COLORNUMBER][1]
                                                            + (ii * REV_COLOR[COLORNUMBER][4]),
                                                    REV_COLOR[COLORNUMBER][2]
                                                            + (ii * REV_COLOR[COLORNUMBER][5]));

                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                            canvas.drawPath(linePath, paint);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.STROKE);
                                            canvas.drawPath(line2Path, paint);

                                        }
                                        else {
                                            paint.setStrokeWidth(1);
                                            argb = Color.rgb(192, 192, 192);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            paint.setStyle(Paint.Style.STROKE);
                                            if (OPERATIONMODE == POINTSYMMETRY) {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, cY, boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, cY, boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            } else {
                                                for (int k = 0; k < nowPoint; k++) {
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][0], boardRotY[k][0], paint);
                                                    canvas.drawLine(cX, boardRotY[k][0], boardRotX[k][pointNowRot], boardRotY[k][pointNowRot], paint);
                                                }
                                            }
                                            argb = Color.rgb(150, 100, 140);
                                            paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                                            canvas.drawPath(line2Path, paint);
                                        }
                                    }
                                }
                            }
                        }


                        // In drawing mode the outline is drawn over the bands, skipping segments
                        // that start a new shape.
                        if( !BOARDOPERATIONMODE ) {

                            paint.setColor(Color.WHITE);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(UNIT / 2);

                            for (int i = 1; i < nowPoint; i++) {

                                if (drawingOrNotPoint[i] == 1) {
                                    canvas.drawLine(boardRotX[i - 1][0], boardRotY[i - 1][0], boardRotX[i][0], boardRotY[i][0], paint);
                                }
                            }
                        }
                    }


                    // This runs while the newest segment is growing or the rotation is part way.
                    // All finished segments except the last are drawn here; the animation draws
                    // the last one.
                    if( (lineDrawing < 100) | ((pointNowRot < pointRotArrayMax) & (pointNowRot > 0)) ) {

                        paint.setColor(Color.WHITE);
                        paint.setStrokeWidth(UNIT / 2);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        if (nowPoint >= 3 & !BOARDOPERATIONMODE) {

                            for (int i = 1; i < nowPoint - 1; i++) {
                                if (drawingOrNotPoint[i] == 1) {
                                    canvas.drawLine(boardRotX[i - 1][0], boardRotY[i - 1][0], boardRotX[i][0], boardRotY[i][0], paint);
                                }
                            }
                        }

                        // 마지막 선분을 조금씩 늘려 그림
                        if (lineDrawing < 100) {
                            // The segment grows from the previous point's unrotated position and
                            // is lineDrawing per cent of pointTempo long. x adds sin(halfRad) and
                            // y subtracts cos(halfRad), so halfRad 0 points up the screen.
                            // Example: lineDrawing 40 and pointTempo 150 give 60 px, computed as
                            // integers before the sine.
                            if (drawingOrNotPoint[nowPoint - 1] == 1) {
                                canvas.drawLine(boardPointX[nowPoint - 2], boardPointY[nowPoint - 2],
                                        (int) ((boardPointX[nowPoint - 2]) + (lineDrawing * pointTempo / 100) * Math.sin(halfRad)),
                                        (int) ((boardPointY[nowPoint - 2]) - (lineDrawing * pointTempo / 100) * Math.cos(halfRad))
                                        , paint);

                                // lineDrawing goes 0, 4, ..., 100 in 25 frames. The step must
                                // divide 100: the auto-rotation and the finished-line drawing test
                                // lineDrawing == 100, which an overshoot past 100 would never
                                // meet.
                                lineDrawing += 4;
                            }
                            else {
                                // A segment that starts a new shape has nothing to grow, so the
                                // animation ends at once.
                                lineDrawing = 100;
                            }
                        }
                    }
                }

                // Drawing mode marks each unrotated point with a red disc of radius UNIT and a
                // white rim. The symmetry modes mark both the original and the rotated position,
                // and WHOLEREVOLUTION in board mode shows no markers.
                if( !BOARDOPERATIONMODE ){
                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Color.RED);

                    for( int i = 0; i < nowPoint; i++ ) {
                        canvas.drawCircle(boardRotX[i][0], boardRotY[i][0], UNIT, paint);
                    }

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.WHITE);

                    for( int i = 0; i < nowPoint; i++ ) {
                        canvas.drawCircle(boardRotX[i][0], boardRotY[i][0], UNIT, paint);
                    }

                }
                else if(OPERATIONMODE != WHOLEREVOLUTION){


                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(UNIT / 2);

                    for (int i = 1; i < nowPoint; i++) {
                        if (drawingOrNotPoint[i] == 1) {
                            canvas.drawLine(boardRotX[i - 1][0], boardRotY[i - 1][0], boardRotX[i][0], boardRotY[i][0], paint);
                            canvas.drawLine(boardRotX[i - 1][pointNowRot], boardRotY[i - 1][pointNowRot], boardRotX[i][pointNowRot], boardRotY[i][pointNowRot], paint);
                        }

                    }

                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Color.WHITE);

                    for( int i = 0; i < nowPoint; i++ ) {
                        canvas.drawCircle(boardRotX[i][0], boardRotY[i][0], UNIT, paint);
                        canvas.drawCircle(boardRotX[i][pointNowRot], boardRotY[i][pointNowRot], UNIT, paint);
                    }

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.WHITE);

                    for( int i = 0; i < nowPoint; i++ ) {
                        canvas.drawCircle(boardRotX[i][0], boardRotY[i][0], UNIT/2, paint);
                        canvas.drawCircle(boardRotX[i][pointNowRot], boardRotY[i][pointNowRot], UNIT/2, paint);
                    }

                }

                // The menu follows the finger but stays ICONSCALE / 2 from both edges, so the
                // icons remain on screen. Example: ICONSCALE 60 on a 1920 px screen allows 30 to
                // 1890.
                if( MOVING_MENU ) {
                    MENU_POSITION_Y = mouseY;

                    if( MENU_POSITION_Y < ICONSCALE/2 ) {
                        MENU_POSITION_Y = ICONSCALE/2;
                    }
                    else if( MENU_POSITION_Y > mHeight-ICONSCALE/2 ) {
                        MENU_POSITION_Y = mHeight-ICONSCALE/2;
                    }
                }

                // 안내 문구의 세로 위치
                int guidanceY;
                // With the menu in the bottom tenth, the text moves 3/4 of an icon above it;
                // otherwise it sits 2 UNIT above the bottom. Example: the threshold is 1728 on
                // 1920 px.
                if( MENU_POSITION_Y >= mHeight*9/10 ) {
                    guidanceY = MENU_POSITION_Y - (ICONSCALE*3/4);
                }
                else {
                    guidanceY = mHeight-(UNIT*2);
                }

                //Menu
                BandMenuFourAndFour(MENU_POSITION_Y);

                if( !BOARDOPERATIONMODE) {
                    // guiderPicture[0] holds hreguider and ereguider, and guidanceLanguage picks
                    // the column.
                    canvas.drawBitmap(guiderPicture[0][guidanceLanguage],mWidth / 2 + (10 * UNIT), mHeight * 2 / 10, null);

                }

                // Each bar is hidden while the menu is docked at that edge, exactly at the clamp
                // value.
                if( MENU_POSITION_Y > ICONSCALE/2 ) {
                    canvas.drawBitmap(bar, 0, 0, null);
                }
                if( MENU_POSITION_Y < mHeight-ICONSCALE/2 ) {
                    canvas.drawBitmap(bar, 0, mHeight-UNIT, null);
                }

                canvas.drawBitmap(buttonbase, UNIT * 5, MENU5POSY - ((ICONSCALE-(UNIT*2))/2), null);

                // guidanceLanguage 0 selects the h-prefixed icons; any other value selects the
                // e-prefixed ones.
                if( guidanceLanguage == 0 ) {

                    canvas.drawBitmap(hrevolution, MENU5POSX - ICONSCALE / 2, MENU5POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(hline, MENU6POSX - ICONSCALE / 2, MENU6POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(hpoint, MENU7POSX - ICONSCALE / 2, MENU7POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(hredrawing, MENU8POSX - ICONSCALE / 2, MENU8POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(hundo, MENU9POSX - ICONSCALE / 2, MENU9POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(hredo, MENU10POSX - ICONSCALE / 2, MENU10POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(hmoving, MENU1POSX - ICONSCALE / 2, MENU1POSY - ICONSCALE / 2, null);
                }
                else {

                    canvas.drawBitmap(erevolution, MENU5POSX - ICONSCALE / 2, MENU5POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(eline, MENU6POSX - ICONSCALE / 2, MENU6POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(epoint, MENU7POSX - ICONSCALE / 2, MENU7POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(eredrawing, MENU8POSX - ICONSCALE / 2, MENU8POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(eundo, MENU9POSX - ICONSCALE / 2, MENU9POSY - ICONSCALE / 2, null);
                    canvas.drawBitmap(eredo, MENU10POSX - ICONSCALE / 2, MENU10POSY - ICONSCALE / 2, null);

                    canvas.drawBitmap(emoving, MENU1POSX - ICONSCALE / 2, MENU1POSY - ICONSCALE / 2, null);
                }

                canvas.drawBitmap(language, MENU2POSX - ICONSCALE / 2, MENU2POSY - ICONSCALE / 2, null);

                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);

                // Guidance rows 5 to 7 follow OPERATIONMODE, and row 4 is used otherwise. An
                // OPERATIONMODE outside 1 to 3 leaves guidanceNumber as it was.
                if( BOARDOPERATIONMODE & !BOARDDRAWINGMODE ) {
                    if( OPERATIONMODE == WHOLEREVOLUTION ) {
                        guidanceNumber = WHOLEREVOLUTION + 4;
                    }
                    else if( OPERATIONMODE == LINESYMMETRY ) {
                        guidanceNumber = LINESYMMETRY + 4;
                    }
                    else if( OPERATIONMODE == POINTSYMMETRY ) {
                        guidanceNumber = POINTSYMMETRY + 4;
                    }
                }
                else {
                    guidanceNumber = 4;
                }

                printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, MENU_POSITION_Y + TEXT_BIG*2/5,
                        Color.WHITE, TEXT_BIG);


                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);


                if( !BOARDOPERATIONMODE) {

                    // Rows 8 to 11 take turns every 150 frames. At 601 loopCounter resets, and
                    // that frame shows no line.
                    if (loopCounter <= 150) {
                        guidanceNumber = 8;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);

                    } else if (loopCounter <= 300) {
                        guidanceNumber = 9;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);

                    } else if (loopCounter <= 450) {
                        guidanceNumber = 10;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);
                    } else if (loopCounter <= 600) {
                        guidanceNumber = 11;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);
                    } else {
                        loopCounter = 0;
                    }
                }
                else {

                    // maxRot must match the pointNowRot caps. Until it is reached the angle is
                    // shown in degrees; after that, rows 12 to 14 cycle every 200 frames.
                    int maxRot = 180;
                    if( OPERATIONMODE == WHOLEREVOLUTION ) {
                        maxRot = 360;
                    }

                    if( pointNowRot < maxRot ) {
                        guidanceNumber = 16;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage] + pointNowRot + "º", mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);

                    } else if (loopCounter <= 200) {
                        guidanceNumber = 12;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);

                    } else if (loopCounter <= 400) {
                        guidanceNumber = 13;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);

                    } else if (loopCounter <= 600) {
                        guidanceNumber = 14;
                        printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, guidanceY, Color.WHITE, TEXT_MEDIUM);
                    } else {
                        loopCounter = 0;
                    }
                }
                // The title shows for the first 120 frames of each start; timeCount is then held
                // at 150 so it stays hidden. Its text size is mWidth / 30, 36 px at 1080.
                if( timeCount < 120 ) {
                    timeCount++;
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    printStrCenter("회전체와 도형의 대칭", mWidth / 4, mHeight / 2 , Color.WHITE, mWidth/30);
                }
                else {
                    timeCount = 150;
                }

                if( POINT_VIEW ) {

                    // pointPosition counts down by one per frame. The offset is 5 px per step,
                    // pointing half a turn away from pointerGag in degrees. Example: pointerGag 0
                    // with pointPosition 10 gives posX 0 and posY 50.
                    if( pointPosition > 0 ) {
                        pointPosition--;

                        double point = pointerGag;
                        double angle = point * 2 * Math.PI / 360 + (3 * Math.PI / 4) + (Math.PI / 4);
                        posX = (int) ((pointPosition * 5) * Math.sin(angle) + 0.0);
                        posY = (int) (0.0 - (pointPosition * 5) * Math.cos(angle));
                    }

                    // twoFinger marks both touch points; otherwise only mouseX, mouseY is marked.
                    if( !twoFinger ) {
                        circlePointer(mouseX, mouseY, (UNIT / 2), loopCounter, Color.WHITE);
                    }
                    else {
                        circlePointer(mouseX1, mouseY1, (UNIT / 2), loopCounter, Color.WHITE);
                        circlePointer(mouseX2, mouseY2, (UNIT / 2), loopCounter, Color.WHITE);
                    }
                }

                holder.unlockCanvasAndPost(canvas);

                // Every frame lasts at least 15 ms. An interrupt is printed and the loop goes on;
                // the loop ends only when isRun is cleared.
                try {
                    Thread.sleep(15); // 쓰레드 정지 시간
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
