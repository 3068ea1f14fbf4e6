/*
 * Lets a user place snapped points on the left half of a grid, joined into segments and grouped
 * into shapes, and then animates the surface those segments sweep under a full revolution about a
 * vertical axis, a line reflection or a point reflection. Touch callbacks on the UI thread only
 * store coordinates and raise flags. DrawThread.run lays out the board, then redraws the whole
 * screen every frame, and consumes those flags through userDownKey, userMoveKey, userUpKey and the
 * MOUSE_* blocks of its loop. After points change, RotationCoordinate refills boardRotX and
 * boardRotY with every point's position at each of 361 rotation steps, and a z-order pass ranks
 * segments in orderFix and orderPre to set the order in which their swept bands are painted.
 * pointNowRot picks the step drawn and is advanced by horizontal drags or automatically, and the
 * loop sleeps DELAY ms per frame until surfaceDestroyed clears isRun.
 */
package sytator.math.my.sytator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;
import java.util.Random;

/**
 * Drawing surface that also takes sensor input. As a SurfaceHolder.Callback it is told when the
 * surface is created, changed or destroyed, and as a SensorEventListener it receives sensor
 * readings from the platform.
 *
 * A surface view that draws the revolution and symmetry board on its own thread. All geometry is
 * in pixels derived from the view size when DrawThread starts, and the frame loop polls touch
 * state through the MOUSE_* and USER_MOUSE_*_ACTION fields once per frame.
 */
class PillarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {


    /**
     * Replaced by a new DrawThread on every surfaceCreated; surfaceChanged forwards sizes to it
     * only once one exists.
     */
    DrawThread myThread;
    /**
     * Set true at the start of DrawThread.run and false by surfaceDestroyed. The frame loop checks
     * it once per pass, so a frame already under way finishes before run returns.
     */
    private boolean isRun;
	/**
	 * The canvas locked for the frame in progress. fillBackground and the print and pointer
	 * helpers all draw on it, so they may be called only from the frame loop between lockCanvas
	 * and unlockCanvasAndPost.
	 */
	private Canvas canvas;
	
	 MediaPlayer player = new MediaPlayer();
    public static boolean btBackState;		//배경 음악 MuteOn 가능 상태인지 
    
    
    
	static final float STEP=30.f;               // 센서값 처리 유연성 정의
    float plainRoll;                            // 현재 가로 기울기 상태 저장
    float plainPitch;                           // 현재 세로 기울기 상태 저장

    /**
     * Milliseconds the frame loop sleeps after posting each frame, so one frame takes DELAY plus
     * its drawing time.
     */
    static final int DELAY=15;                  // DELAY : 시간 지연 Delay 상수
    /**
     * Height over width, set once per run from mHeight and mWidth.
     */
    float ratioYperX;
 	/**
 	 * Last three values of a sensor event, overwritten by onSensorChanged only when one of them
 	 * differs.
 	 */
 	float azimuth, pitch, roll;                 // 센서값 저장용 변수

    /**
     * speedX and speedY are set by userMoveKey to the pixel change since the previous move event
     * and zeroed by userUpKey.
     */
    double speedXY, speedX, speedY;             // speedXY : 두 좌표축 절대값,  speedX, Y : 각각의 좌표축 절대값
    /**
     * Scratch angle that RotationCoordinate overwrites for every point and step; its value between
     * calls has no meaning.
     */
    double rotRadian;
    /**
     * The m*, pre* and first* finger values are all set to the same readings when a second finger
     * touches down. The m* values then follow each two-finger move, and userUpKey zeroes all nine.
     */
    int mFingerDistance;
    int mFingerDistanceX;
    int mFingerDistanceY;
    /**
     * Direction of the second finger from the first, from getFingerAngle.
     */
    double mFingerAngle;
    /**
     * Multiplier applied to the pinch factor when two fingers lift; the product is clamped into
     * mRatio.
     */
    float mFingerRatio;
    int preFingerDistance;
    int preFingerDistanceX;
    int preFingerDistanceY;
    double preFingerAngle;
    int firstFingerDistance;
    int firstFingerDistanceX;
    int firstFingerDistanceY;
    /**
     * Midpoint of the two fingers during a pinch, or the single finger's position after each
     * userMoveKey.
     */
    int fingerCenterX, fingerCenterY;
    /**
     * Surface size in pixels, read from the view at the start of run. SizeChange may update them
     * later, but the layout fields computed at the start of run keep the old size until a new
     * DrawThread runs.
     */
    int mWidth, mHeight;
    /**
     * Pinch zoom factor, clamped to 0.1 to 1024 when a two-finger gesture ends.
     */
    float mRatio;
    int fixScale;
 	/**
 	 * Latest touch position, written on the UI thread by onTouchEvent and copied into mouseX and
 	 * mouseY by the key handlers on the drawing thread.
 	 */
 	int eventMouseX, eventMouseY;
    /**
     * thick is set to a tenth of the height in onSizeChanged.
     */
    int thick, tDia = 0, bDia = 180, sideMax = 50;
 	int scaleStandard;
 	
	    int mouseClickTime = 0, preClickTime = 0;
   	    boolean MAIN_MENU_KEY_DOWN=false, POPUP_MENU_KEY_DOWN=false, DRAWING_MENU_KEY_DOWN=false;
   	    boolean DOWN_KEY=false, MOVE_KEY=false, UP_KEY=false, DOUBLE_KEY=false;
		
		/**
		 * Operation mode codes are this value, LINESYMMETRY (2) and POINTSYMMETRY (3).
		 * guidanceNumber adds 4 to the active code, so the three modes show guidance rows 5, 6 and
		 * 7.
		 */
		int WHOLEREVOLUTION=1;		// 운영 모드 전체회전
		
		/**
		 * Taken from WHOLEREVOLUTION, so WHOLEREVOLUTION must stay declared above this line. The
		 * three mode values must stay distinct for any comparison against this field to tell them
		 * apart.
		 */
		int OPERATIONMODE=WHOLEREVOLUTION;
   	    /**
   	     * True while a touch that began on the menu band is held; each frame then moves
   	     * MENU_POSITION_Y to the finger, and userUpKey clears it.
   	     */
   	    boolean MOVING_MENU = false;
   	    /**
   	     * Width over height of the surface, set at the start of run; the text sizes use it with a
   	     * floor of 1.8.
   	     */
   	    float GARO_SERO = 0;
		/**
		 * Set when an operation button is pressed. The release of that same tap reaches the
		 * MOUSE_UP block, which skips every point edit while this is true and then clears it, so
		 * the tap on the button never adds or moves a point.
		 */
		boolean BOARDRETURN=false;
	    int graphCount;//그래프의 수
	    boolean now_Drawing=false;//그리는 중 or 조작하는 중을 구분 그릴때는 true 회전중일때는 false
	    /**
	     * Count of points in use; indices 0 to nowPoint-1 of boardPointX and boardPointY are live.
	     * Undo lowers it without erasing data so redo can raise it back up to drawingSU, and the
	     * frame loop forces it to 0 whenever point 0 has a coordinate of 0 or less.
	     */
	    int nowPoint;
	    boolean pointCAPTURED=false;//점을 기존점에 붙였는지 말았는지
	    int selectedEclipseNumber=0;//선택된 타원 번호 0=선택된타원없음 번호가 있는 타원은 선택된 타원이다.
	    int RIGHT=1;
   	    /**
   	     * Set to eight tenths of the width in onSizeChanged.
   	     */
   	    int length;										// 스크롤 되는 문자 길이
		/**
		 * Multiples one to ten of basicUnit, computed at the start of run; the TEXT_* sizes derive
		 * from them.
		 */
		int ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, NINE, TEN, EIGHT;
		

   	    // 실제 그림이 그려지는 Width,Height 값을 저장하는 변수
		int realWidth=0, realHeight=0;
		int topMargin=0, bottomMargin=0, leftMargin=0, rightMargin=0;	// topMargin ~ rightMargin : 가장 위, 아래, 왼쪽, 오른쪽 좌표

		int originalPosX=0, originalPosY=0;
		boolean horizontalREVERSE=false, verticalREVERSE=false;
		/**
		 * Raised by 10 for each back key press that reaches onKeyDown.
		 */
		int PRESSEDBAKEY=0;
		int scalePercent = 100;
		/**
		 * When true the frame loop draws the grid: the whole board in operation mode, only the
		 * left half in drawing mode.
		 */
		boolean GRIDSHOW=true;
		boolean OPERATION_EXECUTION=false;
		/**
		 * Chooses whether the pointer overlay follows one finger (mouseX, mouseY) or two (mouseX1
		 * to mouseY2); two-finger events set it and userDownKey clears it.
		 */
		boolean twoFinger=true;
		/**
		 * Blocks the automatic rotation while true. A press in operation mode and every move frame
		 * set it, and a release clears it but sets it again when nowPoint is still below 1. In
		 * operation mode the drawing, undo and redo buttons set it, and the operation buttons
		 * clear it.
		 */
		boolean onMANUAL=false;
	    int SELECTED_OPERATION = 0;
	    double widthRadian = 3*Math.PI/2;
	    int scrollTextX = 0;
		boolean POPUP_MENU = false;
		boolean MAIN_MENU = false;
		int drawingMenuScale=0, drawMenuPosX=0, drawMenuPosY=0;
		boolean DRAWING_MENU_SHOWING=false;
		boolean ACTION_START=true;
		int mouseDownTime=0, preMouseDownTime=0;
		/**
		 * Decoded at construction and rescaled at the start of each run to the full width and UNIT
		 * pixels high; drawn as a strip along the top and bottom edges.
		 */
		Bitmap bar = BitmapFactory.decodeResource(getResources(), R.drawable.bar);
	
		 
	/**
	 * The colour fields below are computed once at construction with alpha 255, so they stay
	 * opaque. run later lowers alpha to 220, which affects only colours built afterwards in the
	 * frame loop.
	 */
	int alpha = 255;
    int RED_MODE = 0;
    int GREEN_MODE = 0;
    int BLUE_MODE = 0;
    int COLOR_RED = Color.argb(alpha, 240, 15, 15);
    int COLOR_YELLOW = Color.argb(alpha, 240, 240, 15);
    int COLOR_GREEN = Color.argb(alpha, 15, 240, 15);
    int COLOR_CYAN = Color.argb(alpha, 15, 240, 240);
    int COLOR_BLUE = Color.argb(alpha, 15, 15, 240);
    int COLOR_MAGENTA = Color.argb(alpha, 240, 15, 240);
    int COLOR_LIGHTGRAY = Color.argb(alpha, 192, 192, 192);
    int COLOR_WHITE = Color.argb(alpha, 240, 240, 240);
    int COLOR_DARKRED = Color.argb(alpha, 128, 0, 0);
    int COLOR_DARKYELLOW = Color.argb(alpha, 128, 128, 0);
    int COLOR_DARKGREEN = Color.argb(alpha, 0, 128, 0);
    int COLOR_DARKCYAN = Color.argb(alpha, 0, 128, 128);
    int COLOR_DARKBLUE = Color.argb(alpha, 0, 0, 128);
    int COLOR_DARKMAGENTA = Color.argb(alpha, 128, 0, 128);
    int COLOR_DARKGRAY = Color.argb(alpha, 128, 128, 128);
    int COLOR_BLACK = Color.argb(alpha, 1, 1, 1);
    int COLOR_CLOUDBLUE = Color.argb(alpha, 128, 184, 223);
	
    boolean lineWidthDragging=true, straitLine=false;
    boolean DRAWINGSTART=false;
    /**
     * controlTimer counts frames since the last move event, which resets it, and hides the pointer
     * overlay when it reaches 50. loopCounter counts frames for the guidance cycle and the pointer
     * ring pulse.
     */
    int controlTimer=0, loopCounter=0, pointerGag=210;
    int pointPosition=0, posX=0, posY=0;//손가락의 위치, 좌표계상의 좌표값 저장
    int LEFT_TOP_OF_OPTION_X=0, LEFT_TOP_OF_OPTION_Y=0, RIGHT_BOTTOM_OF_OPTION_X=0, RIGHT_BOTTOM_OF_OPTION_Y=0;//작업선분의 좌표 저장
    /**
     * Running shape counter used while numbering points on release: it starts at 1 and grows by
     * one at each point that begins a new shape.
     */
    int shapeNumber=1;//그리기 및 조작대상인 도형을 저장합니다.
    /**
     * Starts at π/20, the tilt that variablesDefault and the operation buttons restore.
     */
    double seroGag = Math.PI / 20;
	/**
	 * FIRSTEXEC makes run allocate the point arrays and reset the board only once per view, so the
	 * drawing survives the surface being destroyed and recreated. POINT_VIEW turns the pointer
	 * overlay on.
	 */
	boolean FIRSTEXEC=true, POINT_VIEW=false;
	
	int figureSu=7, nowFigure = 0;
	int guidanceNumber=0;//가이던스 정보
	
    /**
     * Text sizes scaled from basicUnit and the aspect ratio at the start of run.
     */
    int TEXT_BIG_VERY_VERY_VERY, TEXT_BIG_VERY_VERY, TEXT_BIG_VERY, TEXT_BIG, TEXT_MEDIUM;
    int TEXT_SMALL, TEXT_SMALL_VERY, TEXT_SMALL_VERY_VERY, TEXT_SMALL_VERY_VERY_VERY;
	/**
	 * Each bitmap is decoded when the view is constructed. run replaces most of them with copies
	 * scaled to the current layout, and the frame loop draws the h* or e* variant according to
	 * guidanceLanguage.
	 */
	Bitmap han1 = BitmapFactory.decodeResource(getResources(), R.drawable.han1);
	Bitmap han2 = BitmapFactory.decodeResource(getResources(), R.drawable.han2);
	Bitmap han3 = BitmapFactory.decodeResource(getResources(), R.drawable.han3);
	Bitmap han4 = BitmapFactory.decodeResource(getResources(), R.drawable.han4);
	Bitmap eng1 = BitmapFactory.decodeResource(getResources(), R.drawable.eng1);
	Bitmap eng2 = BitmapFactory.decodeResource(getResources(), R.drawable.eng2);
	Bitmap eng3 = BitmapFactory.decodeResource(getResources(), R.drawable.eng3);
	Bitmap eng4 = BitmapFactory.decodeResource(getResources(), R.drawable.eng4);
	
	Bitmap hrecontents = BitmapFactory.decodeResource(getResources(), R.drawable.hrecontents);
	Bitmap erecontents = BitmapFactory.decodeResource(getResources(), R.drawable.erecontents);
	Bitmap hrelanguage = BitmapFactory.decodeResource(getResources(), R.drawable.hrelanguage);
	Bitmap erelanguage = BitmapFactory.decodeResource(getResources(), R.drawable.erelanguage);
	Bitmap hredrawing = BitmapFactory.decodeResource(getResources(), R.drawable.hredrawing);
	Bitmap eredrawing = BitmapFactory.decodeResource(getResources(), R.drawable.eredrawing);
	Bitmap hreoperating = BitmapFactory.decodeResource(getResources(), R.drawable.hreoperating);
	Bitmap ereoperating = BitmapFactory.decodeResource(getResources(), R.drawable.ereoperating);
	
	Bitmap buttonbase = BitmapFactory.decodeResource(getResources(), R.drawable.buttonbase);
	Bitmap hrevolution = BitmapFactory.decodeResource(getResources(), R.drawable.hrevolution);
	Bitmap erevolution = BitmapFactory.decodeResource(getResources(), R.drawable.erevolution);
	Bitmap hline = BitmapFactory.decodeResource(getResources(), R.drawable.hline);
	Bitmap eline = BitmapFactory.decodeResource(getResources(), R.drawable.eline);
	Bitmap hpoint = BitmapFactory.decodeResource(getResources(), R.drawable.hpoint);
	Bitmap epoint = BitmapFactory.decodeResource(getResources(), R.drawable.epoint);
	Bitmap hredo = BitmapFactory.decodeResource(getResources(), R.drawable.hredo);
	Bitmap eredo = BitmapFactory.decodeResource(getResources(), R.drawable.eredo);
	Bitmap hundo = BitmapFactory.decodeResource(getResources(), R.drawable.hundo);
	Bitmap eundo = BitmapFactory.decodeResource(getResources(), R.drawable.eundo);
	Bitmap language = BitmapFactory.decodeResource(getResources(), R.drawable.language);
	Bitmap hmoving = BitmapFactory.decodeResource(getResources(), R.drawable.hmoving);
	Bitmap emoving = BitmapFactory.decodeResource(getResources(), R.drawable.emoving);
	Bitmap hreguider = BitmapFactory.decodeResource(getResources(), R.drawable.hreguider);
	Bitmap ereguider = BitmapFactory.decodeResource(getResources(), R.drawable.ereguider);
	
	
	Bitmap revert1 = BitmapFactory.decodeResource(getResources(), R.drawable.revert1);
	Bitmap revert2 = BitmapFactory.decodeResource(getResources(), R.drawable.revert2);
	Bitmap redo1 = BitmapFactory.decodeResource(getResources(), R.drawable.redo1);
	Bitmap redo2 = BitmapFactory.decodeResource(getResources(), R.drawable.redo2);
    Bitmap[] pop_up_menu;
	/**
	 * One row per colour scheme: the first three entries are the base red, green and blue, the
	 * last three the amount added per segment index. With COLORNUMBER 2 and segment 4 the fill is
	 * (100, 50, 150 + 4 × 6) = (100, 50, 174). COLORNUMBER starts from Rnd.nextInt(6) and steps
	 * modulo 6, so it picks rows 0 to 5.
	 */
	int[][] REV_COLOR = {{200, 100, 50, 6, 0, 0}, {100, 150, 50, 0, 6, 0}, {100, 50, 150, 0, 0, 6}, {150, 50, 100, 6, 0, 0},  {100, 150, 100, 0, 6, 0},  {50, 100, 150, 0, 0, 6},  {50, 150, 100, 0, 6, 0}};
	int COLORNUMBER=0;
	
	
/**
 * Index of the segment chosen for the current draw slot in the front-half loop; it keeps the
 * previous slot's value when no segment carries the slot's rank.
 */
int ii;

	/**
	 * Touch position in a 1000 by 1000 logical grid, mouseX / ratioX and mouseY / ratioY.
	 */
	int ratioMouseX, ratioMouseY;
	int[] radStartPoint;
	/**
	 * orderPre and orderFix hold a draw rank per segment, indexed by the segment's end point (1 to
	 * nowPoint-1). The frame loop fills slots 1, 2 and so on, and for each slot draws the segment
	 * whose rank equals it, so a higher rank is painted later and lands on top. orderFix orders
	 * the sweep up to the half turn, orderPre the part beyond it.
	 */
	int[] orderPre;
	int[] orderFix;
	int[] originalSegmentLineWidth;
	/**
	 * Per-segment counts of drawn segments in other shapes whose shape centre lies to the right
	 * (orderPlus) or to the left (orderBackPlus); they are added to orderFix and orderPre after
	 * the pairwise pass.
	 */
	int[] orderPlus;
	int[] orderBackPlus;

	int[] revolutionLineGag;
	
	
	int[] boardLineRotX;
	int[] boardLineRotY;
	//원래의 좌표를 저장한다. 이값에 회전후 좌표를 업데이트.도형을 틀에서 벗어나게 하지 않으면서 회전시키는 용이성을 위해.
	
	
	int[] boardPointRotX;
	int[] boardPointRotY;
	/**
	 * boardRotX[i][j] and boardRotY[i][j] are the screen position of point i at rotation step j, j
	 * from 0 to pointRotArrayMax in degrees. RotationCoordinate fills them, and column 0 is where
	 * the frame draws the unrotated figure.
	 */
	int[][] boardRotX;
	int[][] boardRotY;
	/**
	 * Drawn points in screen pixels, snapped to half-cell steps on release. The length is
	 * pointArrayMax (45), but placement stops at pointMax (40) points.
	 */
	int[] boardPointX;
	int[] boardPointY;
	int[] originalPointX;
	int[] originalPointY;
	/**
	 * coordiX and coordiY split the width and height into UNIT_NUMBER steps, with 201 entries so
	 * index 200 is the full size; coordi2Y does the same over four tenths of the width.
	 */
	int[] coordiX;
	int[] coordiY;
	int[] coordi2Y;
	/**
	 * shapeForm counts segments per shape number; shapePosX and shapePosY hold, per segment, the
	 * centre of its shape's bounding box; shapeOrder is reset to 1 on each release.
	 */
	int[] shapeForm;
	int[] shapePosX;
	int[] shapePosY;
	int[] shapeOrder;
	/**
	 * 1 when point i is joined to point i-1 by a segment, 0 when point i starts a new shape. All
	 * entries start at 1, and only segments flagged 1 are drawn or take part in the z-order.
	 */
	int[] drawingOrNotPoint;
	int[] segmentLineWidth;
	int[] segmentLineColor;
	/**
	 * Shape number of each point, recomputed on every release from drawingOrNotPoint. Flags 1, 1,
	 * 0, 1 give shape numbers 1, 1, 2, 2.
	 */
	int[] shapeNum;
	
	
	Calendar clockClick = Calendar.getInstance();
	
	
	int MINUTE=0, SECOND=0, MILLISECOND=0;
	
	
	/**
	 * Random source for COLORNUMBER and the sideColor table built in run.
	 */
	Random Rnd = new Random();
	
	
	boolean MOOUSE_DOUBLE_DOWN=false;


	/**
	 * The view's own surface holder. surfaceCreated hands this same object to DrawThread, and
	 * onTouchEvent synchronizes on it.
	 */
	SurfaceHolder holder;
	/**
	 * One Paint shared by every drawing helper. Helpers set only some of its properties, so stroke
	 * width, style and anti-aliasing carry over from whatever drew last; a new drawing step must
	 * set every property it depends on.
	 */
	private Paint paint;

	/**
	 * Base layout unit, mWidth / 200 in whole pixels; a 1920 pixel wide surface gives 9. Icons,
	 * margins, bars and stroke widths are multiples of it.
	 */
	int UNIT;
	/**
	 * Size from onSizeChanged; the board layout uses mWidth and mHeight instead.
	 */
	int width;
	int height;
	int w10;
	int h10;

	
	/**
	 * Raised on the UI thread by onTouchEvent and cleared by the frame loop after it calls the
	 * matching handler. Several events between two frames collapse into one, and eventMouseX and
	 * eventMouseY then hold only the last position.
	 */
	boolean USER_MOUSE_DOWN_ACTION=false;	
	boolean USER_MOUSE_MOVE_ACTION=false;	
	boolean USER_MOUSE_UP_ACTION=false;	

	/**
	 * Board flags (0 or 1) set by the key handlers or by two-finger events and cleared by the
	 * frame body after it acts on them. MENU_* are raised in their place when MAIN_MENU is true.
	 */
	int MOUSE_DOWN=0;
	int MOUSE_MOVE=0;
	int MOUSE_UP=0;
	int MENU_DOWN=0;
	int MENU_MOVE=0;
	int MENU_UP=0;

	/**
	 * Touch position as seen by the drawing thread, copied from eventMouseX and eventMouseY by the
	 * key handlers.
	 */
	int mouseX;
	int mouseY;
	/**
	 * Positions of the first and second finger during a two-finger gesture, read only for the
	 * pointer rings.
	 */
	int mouseX1=0;
	int mouseY1=0;
	int mouseX2=0;
	int mouseY2=0;	

	/**
	 * Field initializers, including every bitmap decode, run after super(context) returns and
	 * before this body. Registering this view as the holder callback is what later starts
	 * DrawThread from surfaceCreated.
	 */
	public PillarView(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
	}

	/**
	 * Fills the rectangle from (x1, y1) to (x2, y2) and leaves the paint style at FILL_AND_STROKE.
	 */
	private void fillBackground(int x1, int y1, int x2, int y2, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRect(new Rect(x1, y1, x2, y2), paint);
	}

	/**
	 * Draws word centred horizontally on x with its baseline at y; style and stroke width are
	 * whatever paint last held.
	 */
	private void printStr(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x - paint.measureText(word) / 2, y, paint);
	}

	/**
	 * Turns anti-aliasing on, and it stays on for later drawing. Unless word is the same reference
	 * as the empty literal, draws a disc of color2 with radius fontSize/2 + 5 and a white 4 px
	 * ring, then switches to color1 for the text; otherwise the text stays color2. Text size is
	 * three quarters of fontSize and the baseline sits a quarter of fontSize below y.
	 */
	private void printCircleStr(String word, int x, int y, int color1,int color2, int fontSize) {
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setColor(color2);
		paint.setTextSize(fontSize*3/4);
		if(word!="")	{
			canvas.drawCircle(x, y, fontSize/2+5, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(4);
			canvas.drawCircle(x, y, fontSize/2+5, paint);
			paint.setColor(color1);
		}
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawText(word, x - paint.measureText(word) / 2, y+fontSize/4, paint);
	}

	/**
	 * x is the right edge of the text.
	 */
	private void printStrRight(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x - paint.measureText(word), y, paint);
	}

	/**
	 * x is the left edge of the text.
	 */
	private void printStrLeft(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x, y, paint);
	}

	private void printStrCenter(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x - paint.measureText(word) / 2, y, paint);
	}
	/**
	 * Stores azimuth, pitch and roll from the first three values and calls invalidate only when at
	 * least one of them changed.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		if (azimuth != values[0] || pitch != values[1] || roll != values[2]) {
			azimuth = values[0];
			pitch = values[1];
			roll = values[2];
			invalidate();
		}
	}

	/**
	 * Draws a gray ring whose radius pulses with stepNum, unit*2 + (stepNum % unit)*3, then a
	 * filled circle and five strokes below and around (x, y). With unit 4 and stepNum 10 the ring
	 * radius is 8 + 2 × 3 = 14. unit must be at least 1, since stepNum % unit divides by it.
	 */
	private void circlePointer(int x, int y, int unit, int stepNum, int penColor){
		paint.setStrokeWidth(4);
		paint.setStyle(Paint.Style.STROKE);

		paint.setColor(Color.GRAY);
		canvas.drawCircle(x, y, unit*2+stepNum%unit*3, paint);

		paint.setColor(penColor);
		paint.setStrokeWidth(unit);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawCircle(x+unit*1, y+unit*7, unit*2, paint);

		paint.setStrokeWidth(unit);
		canvas.drawLine(x, y, x, y+unit*8, paint);
		canvas.drawLine(x+unit*1, y+unit*7/2, x+unit*1, y+unit*7, paint);
		canvas.drawLine(x+unit*2, y+unit*8/2, x+unit*2, y+unit*7, paint);
		canvas.drawLine(x+unit*3, y+unit*9/2, x+unit*3, y+unit*7, paint);
		canvas.drawLine(x-unit*2, y+unit*8/2, x-unit*1, y+unit*7, paint);
	}

	
	/**
	 * Passes the new size to the running thread, which only stores it in mWidth and mHeight;
	 * nothing else is recomputed.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int f, int width, int height)
	{
		if (myThread != null)
			myThread.SizeChange(width, height);
	}

	/**
	 * Starts a fresh DrawThread each time the surface appears; its run rebuilds the layout and,
	 * after the first time, keeps the existing points.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		myThread = new DrawThread(this.holder);
		myThread.start();
	}

	/**
	 * Only clears isRun; the thread leaves its loop when it next checks the flag.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		isRun = false;
	}
	
	/**
	 * Euclidean distance between pointers 0 and 1, each axis difference truncated to int first.
	 * Fingers at (100, 100) and (130, 140) give 50.
	 */
	int getFingerDistance(MotionEvent event) {

		int fingerDistX = (int)(event.getX(0) - event.getX(1)),
		    fingerDistY = (int)(event.getY(0) - event.getY(1));
		return (int)Math.sqrt( (fingerDistX * fingerDistX) +
		    (fingerDistY * fingerDistY) );
	}

	/**
	 * Midpoint x of pointers 0 and 1; the sum is truncated to int before halving.
	 */
	int getFingeCenterX(MotionEvent event) {

		return (int)(event.getX(0) + event.getX(1)) / 2;
	}

	int getFingeCenterY(MotionEvent event) {
		return (int)(event.getY(0) + event.getY(1)) / 2;
	}

	
	/**
	 * Absolute horizontal gap between pointers 0 and 1, truncated.
	 */
	int getFingerDistanceX(MotionEvent event) {

		return (int) Math.abs(event.getX(0) - event.getX(1));
	}
	int getFingerDistanceY(MotionEvent event) {

		return (int) Math.abs(event.getY(0) - event.getY(1));
	}
	/**
	 * Direction from pointer 0 to pointer 1 as π - atan2(dx, dy), in radians from 0 to 2π,
	 * clockwise from screen-up: pointer 1 directly above gives 0, to the right π/2, directly below
	 * π.
	 */
	double getFingerAngle(MotionEvent event) {
		return Math.PI * 2 - (Math.atan2(
			event.getX(1)-event.getX(0), event.getY(1)-event.getY(0)
				) + Math.PI);
	}

	/**
	 * Counts back presses in PRESSEDBAKEY and still returns the superclass result, so the default
	 * back handling still runs.
	 */
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {

		if (KeyCode == KeyEvent.KEYCODE_BACK)
		{
			PRESSEDBAKEY+=10;
		}	
		return super.onKeyDown(KeyCode, event);
	}	
	
	
	/**
	 * With one pointer, records the position and raises the matching USER_MOUSE_*_ACTION flag for
	 * the frame loop; with two, updates finger positions and pinch readings and raises MOUSE_* or
	 * MENU_* directly. Returns true for handled events so later events of the gesture keep
	 * arriving; one-pointer actions other than down, move and up, and three or more pointers,
	 * return false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if(event.getPointerCount() == 1){
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// The coordinates and the flag are written together under the holder's monitor.
				synchronized(holder){
					eventMouseX=(int)event.getX();
					eventMouseY=(int)event.getY();
					USER_MOUSE_DOWN_ACTION=true;
				}
				return true;
			}else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				synchronized(holder){
					eventMouseX=(int)event.getX();
					eventMouseY=(int)event.getY();
					USER_MOUSE_MOVE_ACTION=true;
				}
				return true;
			}else if (event.getAction() == MotionEvent.ACTION_UP) {
				synchronized(holder){
					eventMouseX=(int)event.getX();
					eventMouseY=(int)event.getY();
					USER_MOUSE_UP_ACTION=true;
				}
				return true;
			}
		}
		else if(event.getPointerCount() == 2){

			synchronized(holder){

				// Masking drops the pointer index bits that ACTION_POINTER_DOWN carries, so the
				// comparisons below see the plain action.
				int action = event.getAction();
				int pureaction = action & MotionEvent.ACTION_MASK;
					mouseX1 = (int) event.getX(0);
					mouseY1 = (int) event.getY(0);
					mouseX2 = (int) event.getX(1);
					mouseY2 = (int) event.getY(1);
					// Every two-finger event refreshes both finger positions and shows the
					// two-finger pointer overlay.
					pointPosition=UNIT*1;
					POINT_VIEW=true;
					twoFinger=true;
				if(pureaction == MotionEvent.ACTION_POINTER_DOWN){

					// A second finger touching down sets the current, previous and first readings
					// to the same values, so later moves measure change from this moment.
					mFingerDistance = firstFingerDistance = preFingerDistance =
						getFingerDistance(event);
					
					mFingerDistanceX = firstFingerDistanceX = preFingerDistanceX =
							getFingerDistanceX(event);
					mFingerDistanceY = firstFingerDistanceY = preFingerDistanceY =
							getFingerDistanceY(event);
					
					mFingerAngle = preFingerAngle = getFingerAngle(event);
					fingerCenterX = getFingeCenterX(event);
					fingerCenterY = getFingeCenterY(event);
					
					// Sets MOUSE_DOWN directly without userDownKey, so mouseX and mouseY still
					// hold the last single-finger position when the frame loop handles it.
					if(!MAIN_MENU)MOUSE_DOWN=1;
					else MENU_DOWN=1;
				}else if(pureaction == MotionEvent.ACTION_MOVE){

					mFingerDistance = getFingerDistance(event);

					mFingerDistanceX = getFingerDistanceX(event);
					mFingerDistanceY = getFingerDistanceY(event);

					mFingerAngle = getFingerAngle(event);

					if(!MAIN_MENU)MOUSE_MOVE=1;
					else MENU_MOVE=1;

					fingerCenterX = getFingeCenterX(event);
					fingerCenterY = getFingeCenterY(event);

				}else if(pureaction == MotionEvent.ACTION_UP){

					// Pinch factor 2^(d/30), where d is the distance now minus the last recorded
					// distance: spreading by 30 px doubles it, closing by 30 px halves it. It is
					// multiplied by mFingerRatio and clamped to 0.1 to 1024.
					float fingerMoveRatio = getFingerDistance(event) -	mFingerDistance;
					float fingerOldRatio = (float)Math.pow(2, fingerMoveRatio/30), fingerNewRatio;

					fingerNewRatio = fingerOldRatio * mFingerRatio;
					mRatio = Math.min(1024.0F, Math.max(0.1F, fingerNewRatio));

					if(!MAIN_MENU)MOUSE_UP=1;
					else MENU_UP=1;
				}
				return true;
			}
		}
		return false;
	}




	/**
	 * Returns menuKey when (mouseX, mouseY) lies in the closed rectangle from (x1, y1) to (x3,
	 * y3), else 0; callers compare the result with the key, so menuKey must not be 0.
	 */
	private int menuPoint(int x1, int y1, int x3, int y3, int menuKey) {
		boolean machedX = mouseX >= x1 & mouseX <= x3;
		boolean machedY = mouseY >= y1 & mouseY <= y3;

		return machedX & machedY ? menuKey : 0;
	}

	/**
	 * Straight-line distance in pixels, truncated to int.
	 */
	private int distanceBetweenTwo(int x1, int y1, int x3, int y3) {
		return (int) Math.sqrt((x1 - x3) * (x1 - x3) + (y1 - y3) * (y1 - y3));
	}


	/**
	 * Direction from (x1, y1) to (x2, y2) in radians, clockwise from screen-up, in [0, 2π): a
	 * target to the right gives π/2, below gives π. Callers turn it back into a position with x +
	 * L·sin and y - L·cos. Equal x is handled apart and gives π below, 0 otherwise, including when
	 * both points coincide.
	 */
	private double getRadian(int x1, int y1, int x2, int y2) {

		if (x2 != x1) {
			double radian = Math.atan2(x2 - x1, y2 - y1) + Math.PI;
			return (2 * Math.PI - radian) % (2 * Math.PI);
		} else
			return y2 > y1 ? Math.PI : 0;
	}

	/**
	 * Same direction as getRadian in whole degrees, truncated: from (0, 0) to (10, -10), up and
	 * right, atan2 gives 3π/4, and 2π - (3π/4 + π) = π/4, so 45.
	 */
	private int getAngle(int x1, int y1, int x2, int y2) {

		if (x2 != x1) {
			return (int) ((2 * Math.PI - (Math.atan2(x2 - x1, y2 - y1) + Math.PI)) % (2 * Math.PI)
					/ (2 * Math.PI) * 360);
		} else
			return y2 > y1 ? 180 : 0;
	}

	/**
	 * Returns pointX when (x1, y1) lies within the w2 by h2 rectangle centred on (x2, y2), else 0.
	 */
	private int inPositionRec(int x1, int y1, int x2, int y2, int w2, int h2, int pointX)
	{
		return Math.abs(x1-x2) <= w2/2 & Math.abs(y1-y2) <= h2/2 ? pointX :0;	
	}


	private double directionXY(int x, int y, int eventX, int eventY) {
		return ((2 * Math.PI) - Math.atan2(x - eventX, y - eventY))
				% (2 * Math.PI);
	}


	/**
	 * Guidance text: the row is guidanceNumber and the column guidanceLanguage, 0 for Korean and 1
	 * for English. Rows 4 to 7 are the titles on the menu band, 8 to 11 the drawing tips, 12 to 14
	 * the operating tips and 16 the prefix of the rotation angle readout.
	 */
	String[][] guidance = {
		{"[내용 바꾸기]", "[ contents ]", "", ""},
		{"[조작하기]", "[ operation ]", "", ""},
		{"[도형 그리기]", "[ drawing ]", "", ""},	   
		{"[Korean/영어]", "[한글/English]", "", ""},
		{"도형 그리기", "- drawing shape mode -", "", ""},	   
		{"- 회전체 모드 -", "- a body of revolution -", "", ""},	   
		{"- 선대칭 모드 -", "- line symmetry Mode -", "", ""},	   
		{"- 점대칭 모드 -", "- point symmetry Mode -", "", ""},	   
		{"① 화면에서 한 손가락으로 점을 찍고, 또 다른 위치에 점을 찍어 보세요", "① Point with one finger on the screen and point to another location", "", ""},	   
		{"② 점을 끌면 선분의 꼭지점을 이동할 수 있습니다", "② You can move the end point of a segment by dragging a point", "", ""},	   
		{"③ 선분을 하나 이상 그린 후에 버튼을 사용할 수 있습니다", "③ You need to draw more than one segment to use the button", "", ""},	   
		{"④ 회전체/점대칭/선대칭 버튼을 사용해보세요", "④ Try rotating / dot symmetry / line symmetry button", "", ""},	   
		{"⑤ 회전체/점대칭/선대칭 모드에서 한 손가락을 좌우로 움직여 보세요", "⑤ Move one finger left or right in Rotation / Point symmetry / Line symmetry mode", "", ""},	   
		{"⑥ [도형 그리기] 버튼을 누르면 그리기를 계속합니다", "⑥ Press the [drawing] button to continue drawing", "", ""},	   
		{"", "", "", ""},	   
		{"← 왼쪽 화면에 도형을 그리세요", "← Draw the shape on the left screen", "", ""},	   
		{"회전각 : ", "rotation angle : ", "", ""},	   
		{"현재 시연 중입니다", "Now demonstrating...", "", ""},	   
		{"화면을 더블터치하면 시연을 중지합니다", "Double-touch the screen to stop the demonstration", "", ""},	   
		{"여기에 도형을 그리세요", "Draw shapes here", "", ""},	   
		{"", "", "", ""},	   
		{"", "", "", ""},	   
	};

	/**
	 * Keeps the platform size in width and height and derives tenths from it; the drawing thread
	 * lays out from mWidth and mHeight instead.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		width=w;
		height=h;

		w10=width / 10;
		h10=height / 10;
		thick = h10;
		length =w10*8;
		
	}


    /**
     * Mode codes compared against OPERATIONMODE; they must differ from each other and from
     * WHOLEREVOLUTION.
     */
    int LINESYMMETRY = 2;
    int POINTSYMMETRY = 3;
    int   STAGE_DOWN = 1; // 0:UP     1:DOWN
    /**
     * Vertical centre of the button band in pixels, clamped between ICONSCALE/2 and mHeight -
     * ICONSCALE/2 whenever it follows the finger.
     */
    int  MENU_POSITION_Y = 0; // menu position
    /**
     * Pixels per logical unit, mWidth / 1000 and mHeight / 1000.
     */
    float ratioX, ratioY;

    /**
     * pointNowRot runs from 0 to pointRotArrayMax inclusive and is shown as degrees. Modes other
     * than WHOLEREVOLUTION stop at half.
     */
    int pointRotArrayMax = 360;
    int pointNowRot = 0;
    /**
     * The buttons and variablesDefault always set these two as opposites; the band title switches
     * to the mode name only when operation is on and drawing is off.
     */
    boolean BOARDDRAWINGMODE = true; // 描画
    boolean BOARDOPERATIONMODE = false;// 操作
    /**
     * When true, the next placed point starts a new shape (its drawingOrNotPoint becomes 0) and
     * the flag is cleared. Releasing within half a cell of the rotation centre with more than one
     * point sets it; undo and redo set it from the flag of the slot they land on.
     */
    boolean NEWSHAPEMODE = false;
  /**
   * 0 for Korean, 1 for English; the language button toggles it.
   */
  int  guidanceLanguage = 0;

    // Precomputes the rotated coordinates of every drawn point for the current operation mode
    public void RotationCoordinate(){

        // Fills both arrays for every live point and all pointRotArrayMax + 1 steps, so each call
        // writes nowPoint × 361 entries per array. It reads cX, cY, seroGag and OPERATIONMODE, so
        // it must run again after any of them or a point changes; the frame loop calls it on each
        // release and each move frame.
        if(OPERATIONMODE == WHOLEREVOLUTION) {
            for (int i = 0; i < nowPoint; i++) {
                for(int j=0; j <= pointRotArrayMax; j++) {
                    // Full revolution: the point turns about the vertical line x = cX, seen tilted
                    // by seroGag, with step j at 1.5π plus j degrees. A point 100 px left of the
                    // axis on cY with seroGag π/20: step 0 has sin = -1, so x stays put and y =
                    // cY; step 90 gives x = cX and y ≈ cY + 100·sin(π/20) ≈ cY + 15; step 180
                    // gives x = cX + 100, the mirror image. cos(seroGag) also shortens vertical
                    // offsets from cY.
                    rotRadian = (Math.PI * 1.5) + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX - (boardPointX[i] - cX) * Math.sin(rotRadian));
                    boardRotY[i][j] = (int) (cY + Math.cos(seroGag) * (boardPointY[i] - cY) -
                            (boardPointX[i] - cX) * Math.sin(seroGag) * Math.cos(rotRadian));
                }
            }
        }
        else if (OPERATIONMODE == LINESYMMETRY){
            for (int i = 0; i < nowPoint; i++) {
                for(int j=0; j <= pointRotArrayMax; j++) {
                    rotRadian = (Math.PI * 1.5) + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX - (boardPointX[i] - cX) * Math.sin(rotRadian));
                    // Line symmetry: x swings across x = cX as in the full revolution, while y
                    // leaves boardPointY by half the horizontal offset times cos. For a point 100
                    // px left of the axis, step 90 puts it at x = cX and 50 px higher, and step
                    // 180 puts it 100 px right of the axis at its original y.
                    boardRotY[i][j] = (int) (boardPointY[i] + (boardPointX[i] - cX) * 0.5 * Math.cos(rotRadian));
                }
            }
        }
        else if (OPERATIONMODE == POINTSYMMETRY){
            for (int i = 0; i < nowPoint; i++) {
                    // Point symmetry: each point keeps its distance Length from (cX, cY) and its
                    // angle advances by j degrees clockwise from RADIAN. Step 0 reproduces the
                    // point and step 180 gives its reflection through the centre, (2cX - x, 2cY -
                    // y), up to truncation of Length.
                    double RADIAN = getRadian(cX, cY, boardPointX[i], boardPointY[i]);
                    int Length = distanceBetweenTwo(boardPointX[i], boardPointY[i], cX, cY);
                for(int j=0; j <= pointRotArrayMax; j++) {
                    rotRadian = RADIAN + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX + Length * Math.sin(rotRadian));
                    boardRotY[i][j] = (int) (cY - Length * Math.cos(rotRadian));
                }
            }
        }
    }

    /**
     * Handles a single-finger press on the drawing thread. The button hit tests run in a fixed
     * order and only the first match acts; a press on no button but inside the board margins sets
     * MOUSE_DOWN for the frame body. Every press then records the start position and shows the
     * one-finger pointer.
     */
    private void userDownKey() {
        STAGE_DOWN = 1;
        mouseX = eventMouseX;
        mouseY = eventMouseY;
        ratioMouseX = (int)(mouseX / ratioX );
        ratioMouseY = (int)(mouseY / ratioY );
        // Language button: toggles between 0 and 1.
        if(menuPoint(MENU2POSX - ICONSCALE / 2, MENU2POSY - ICONSCALE / 2,
                MENU2POSX + ICONSCALE / 2, MENU2POSY + ICONSCALE / 2,2) == 2){
            if(guidanceLanguage == 0) {
                guidanceLanguage = 1;
            }
            else{
                guidanceLanguage = 0;
            }
        }
        else if(menuPoint(MENU5POSX - ICONSCALE / 2, MENU5POSY - ICONSCALE / 2,
                MENU5POSX + ICONSCALE / 2, MENU5POSY + ICONSCALE / 2,5) == 5){

            // Operation buttons act only with at least two points, that is one segment. Each
            // resets the sweep to step 0 and the tilt to π/20, advances the colour scheme and
            // switches to operation mode, so the automatic rotation restarts from zero.
            if(nowPoint >= 2) {
                BOARDOPERATIONMODE = true;
                BOARDDRAWINGMODE = false;
                onMANUAL = false;
                BOARDRETURN = true;
                preMouseX = mouseX;
                preMouseY = mouseY;
                DRAWING_MENU_SHOWING = false;
                DRAWINGSTART = false;
                now_Drawing = false;
                pointCAPTURED = false;
                pointNowRot = 0;
                graphCount = 0;
                seroGag = Math.PI / 20;
                // Pre-increment then modulo 6: 5 becomes 0, any other value goes up by one.
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = 2;
                OPERATIONMODE = WHOLEREVOLUTION;

            }
        }
        else if(menuPoint(MENU6POSX - ICONSCALE / 2, MENU6POSY - ICONSCALE / 2,
                MENU6POSX + ICONSCALE / 2, MENU6POSY + ICONSCALE / 2,6) == 6){

            if (nowPoint >= 2) {
                BOARDOPERATIONMODE = true;
                BOARDDRAWINGMODE = false;
                onMANUAL = false;
                BOARDRETURN = true;
                preMouseX = mouseX;
                preMouseY = mouseY;
                DRAWING_MENU_SHOWING = false;
                DRAWINGSTART = false;
                now_Drawing = false;
                pointCAPTURED = false;
                pointNowRot = 0;
                graphCount = 0;
                seroGag = Math.PI / 20;
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = 3;
                OPERATIONMODE = LINESYMMETRY;

            }
        }
        else if(menuPoint(MENU7POSX - ICONSCALE / 2, MENU7POSY - ICONSCALE / 2,
                MENU7POSX + ICONSCALE / 2, MENU7POSY + ICONSCALE / 2,7) == 7){

            if (nowPoint >= 2) {
                BOARDOPERATIONMODE = true;
                BOARDDRAWINGMODE = false;
                onMANUAL = false;
                BOARDRETURN = true;
                preMouseX = mouseX;
                preMouseY = mouseY;
                DRAWING_MENU_SHOWING = false;
                DRAWINGSTART = false;
                now_Drawing = false;
                pointCAPTURED = false;
                pointNowRot = 0;
                graphCount = 0;
                seroGag = Math.PI / 20;
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = 3;
                OPERATIONMODE = POINTSYMMETRY;

            }
        }
        else if(menuPoint(MENU8POSX - ICONSCALE / 2, MENU8POSY - ICONSCALE / 2,
                    MENU8POSX + ICONSCALE / 2, MENU8POSY + ICONSCALE / 2,8) == 8){

                // Drawing button: back to drawing mode with tilt 0, so after the recompute on this
                // tap's release column 0 of the full-revolution table lies exactly on the drawn
                // points.
                BOARDOPERATIONMODE = false;
                BOARDDRAWINGMODE = true;
                BOARDRETURN = false;
                onMANUAL = true;
                BOARDOPERATIONMODE = false;
                BOARDDRAWINGMODE = true;
                DRAWINGSTART = false;
                now_Drawing = false;
                pointCAPTURED = false;
                seroGag = 0;
                pointNowRot = 0;
            }
            else if(menuPoint(MENU9POSX - ICONSCALE / 2, MENU9POSY - ICONSCALE / 2,
                    MENU9POSX + ICONSCALE / 2, MENU9POSY + ICONSCALE / 2,9) == 9){

                // Undo in drawing mode only lowers nowPoint; the point data and drawingSU stay, so
                // redo can restore it. NEWSHAPEMODE takes the removed point's flag, so a point
                // placed next starts a new shape exactly when the removed one did. In operation
                // mode this button returns to drawing mode instead.
                if(BOARDDRAWINGMODE){
                    // UNDO
                    if (nowPoint >= 1){
                        nowPoint--;
                        if(drawingOrNotPoint[nowPoint] == 1){
                            NEWSHAPEMODE = false;
                        }
                        else{
                            NEWSHAPEMODE = true;
                        }
                    }
                }
                else{
                    BOARDOPERATIONMODE = false;
                    BOARDDRAWINGMODE = true;
                    BOARDRETURN = false;
                    onMANUAL = true;
                    BOARDOPERATIONMODE = false;
                    BOARDDRAWINGMODE = true;
                    DRAWINGSTART = false;
                    now_Drawing = false;
                    pointCAPTURED = false;
                    seroGag = 0;
                    pointNowRot = 0;
                }
            }
            else if(menuPoint(MENU10POSX - ICONSCALE / 2, MENU10POSY - ICONSCALE / 2,
                    MENU10POSX + ICONSCALE / 2, MENU10POSY + ICONSCALE / 2,10) == 10){

                // Redo restores one point, up to drawingSU. NEWSHAPEMODE is read from the slot
                // just past the restored point, and the raised USER_MOUSE_UP_ACTION makes the next
                // frame run userUpKey and the release block, which renumber shapes and recompute
                // the rotation tables.
                if(BOARDDRAWINGMODE){
                    // REDO
                    if (nowPoint < drawingSU){
                        nowPoint++;
                        if(drawingOrNotPoint[nowPoint] == 1){
                            NEWSHAPEMODE = false;
                        }
                        else{
                            NEWSHAPEMODE = true;
                        }
                        USER_MOUSE_UP_ACTION = true;
                    }
                }
                else{
                    BOARDOPERATIONMODE = false;
                    BOARDDRAWINGMODE = true;
                    BOARDRETURN = false;
                    onMANUAL = true;
                    BOARDOPERATIONMODE = false;
                    BOARDDRAWINGMODE = true;
                    DRAWINGSTART = false;
                    now_Drawing = false;
                    pointCAPTURED = false;
                    seroGag = 0;
                    pointNowRot = 0;
                }
            }

            else if(menuPoint(0, MENU1POSY - ICONSCALE / 2,
                    mWidth, MENU1POSY + ICONSCALE / 2,1) == 1){
                // A press across the band's height that missed every button starts dragging the
                // band; its position is clamped so the band stays on screen.
                MENU_POSITION_Y =  mouseY;
                MOVING_MENU = true;
                if(MENU_POSITION_Y < ICONSCALE / 2){
                    MENU_POSITION_Y =  ICONSCALE / 2;
                }
                else if (MENU_POSITION_Y > mHeight - ICONSCALE / 2){
                    MENU_POSITION_Y = mHeight  - ICONSCALE / 2;
                }
            }
            else if((mouseX >= leftMargin) & (mouseX <= mWidth - rightMargin) &
                    (mouseY >= topMargin)& (mouseY <= mHeight - bottomMargin)) {
                // Inside the board margins the press is passed to the frame body; presses
                // elsewhere only move the pointer overlay.
                MOUSE_DOWN = 1;
            }
        // startX and startY seed the deltas that userMoveKey computes.
        preMouseX = mouseX;
        preMouseY = mouseY;
        startX = preMouseX;
        startY = preMouseY;

        POINT_VIEW = true;
        twoFinger = false;

        // The pointer overlay's offset counts down from UNIT once per frame.
        pointPosition = UNIT * 1;

    }


	/**
	 * Button centres in pixels. BandMenuFourAndFour rewrites them every frame from
	 * MENU_POSITION_Y, and userDownKey hit-tests squares of side ICONSCALE around them.
	 */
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
	/**
	 * Side of each square button, UNIT × 12; also the size of its hit box.
	 */
	int ICONSCALE = 0;  
	/**
	 * Number of points recorded in the current history and the limit for redo. Placing a new point
	 * sets it to the new nowPoint, which drops any redo beyond it.
	 */
	int drawingSU=0;
	int CIRCLE_SCALE = 0;
	int preMouseX; 		// 이전 마우스 x 좌표
	int preMouseY; 		// 이전 마우스 y 좌표

	int startX; 	// 이동 시작 x 좌표
	int startY; 	// 이동 시작 y 좌표
	int STAGE_MOVE = 1;
	int STAGE_UP = 1;
	/**
	 * The board is boxGaroSu (24) columns by boxSeroSu rows of square cells boxScale pixels wide,
	 * all set in run.
	 */
	int boxGaroSu; 		// 박스의 가로 갯수
	int boxSeroSu = 0; 		// 박스의 세로 갯수
	int boxScale; 
	int UNIT_NUMBER;

	/**
	 * Handles a single-finger move. speedX and speedY become the change since the previous move
	 * event and startX and startY advance to the new position. The board flags are raised only
	 * outside the four MENUSCALEX by MENUSCALEY rectangles; once the band layout has put MENU3 and
	 * MENU4 far off screen, only the rectangles around MENU1 and MENU2 can block.
	 */
	private void userMoveKey(){
		STAGE_MOVE = 1; 
		mouseX = eventMouseX; mouseY = eventMouseY;
		ratioMouseX = (int) (mouseX/ratioX); ratioMouseY = (int) (mouseY/ratioY);
		speedX = mouseX - startX;
		speedY = mouseY - startY;
		startX = mouseX;
		startY = mouseY;
		fingerCenterX = mouseX;
		fingerCenterY = mouseY;
		// 메뉴 영역 밖을 움직일 때만 이동 상태로 표시한다
		if(menuPoint(MENU1POSX-(MENUSCALEX / 2), MENU1POSY-(MENUSCALEY / 2), MENU1POSX+(MENUSCALEX / 2), MENU1POSY+(MENUSCALEY / 2), 1) == 1){ 
		} else if(menuPoint(MENU2POSX-(MENUSCALEX / 2), MENU2POSY-(MENUSCALEY / 2), MENU2POSX+(MENUSCALEX / 2), MENU2POSY+(MENUSCALEY / 2) , 2) == 2){
		} else if(menuPoint(MENU3POSX-(MENUSCALEX / 2), MENU3POSY-(MENUSCALEY / 2), MENU3POSX+(MENUSCALEX / 2), MENU3POSY+(MENUSCALEY / 2) , 3) == 3){
		} else if(menuPoint(MENU4POSX-(MENUSCALEX / 2), MENU4POSY-(MENUSCALEY / 2), MENU4POSX+(MENUSCALEX / 2), MENU4POSY+(MENUSCALEY / 2) , 3) == 3){			
		} else { 
			if(MAIN_MENU == false){
				MOUSE_MOVE = 1; 
			} else {
				MENU_MOVE = 1;
			}
		}
		// Resetting controlTimer keeps the pointer overlay visible while the finger moves.
		controlTimer = 0;
		MOVE_KEY = true;
	}
	
	
	/**
	 * Handles a release. preMouseX and preMouseY keep the last position seen before the release
	 * point is copied in. MOUSE_UP is raised on every release, including one that ends a button
	 * tap, and the pinch readings and band drag are cleared.
	 */
	private void userUpKey(){
		STAGE_DOWN = 0; 
		STAGE_MOVE = 0; 
		STAGE_UP = 1; 
		preMouseX = mouseX; preMouseY = mouseY;
		speedX = 0; speedY = 0;
		mouseX = eventMouseX; mouseY = eventMouseY;
		ratioMouseX = (int) (mouseX/ratioX); ratioMouseY = (int) (mouseY/ratioY);
		MOUSE_UP = 1; 
		lineWidthDragging = false;
		DRAWINGSTART = false;
		mFingerDistance = 0;		
		mFingerDistanceX = 0;		
		mFingerDistanceY = 0;		
		preFingerDistance = 0;		
		preFingerDistanceX = 0;		
		preFingerDistanceY = 0;		
		firstFingerDistance = 0;
		firstFingerDistanceX = 0;		
		firstFingerDistanceY = 0;		
		MOVING_MENU = false; 
	}
		
	/**
	 * Resets the board to an empty drawing: rotation centre at the board centre, pointCY ending
	 * two cells below it, no points and no redo history, Korean text, drawing mode and tilt π/20.
	 * It reads leftMargin, topMargin, boxScale and the cell counts, so it must run after run has
	 * computed them.
	 */
	private void variablesDefault(){
	    cX = (leftMargin) + (boxScale * boxGaroSu) / 2; cY = (topMargin) + (boxScale * boxSeroSu) / 2;
		pointCX = ((leftMargin) + ((boxGaroSu) * boxScale) / 2) ; pointCY = ((topMargin) + ((boxSeroSu) * boxScale) / 2); 
		pointCY = ((topMargin) + ((boxSeroSu) * boxScale) / 2) + (boxScale*2); 
		pointNowRot = 0;
		nowPoint = 0;
		drawingSU = 0;
		guidanceLanguage = 0;
		BOARDOPERATIONMODE = false;
		BOARDDRAWINGMODE = true;
		GRIDSHOW = true;
		CIRCLE_SCALE = (boxScale*3);
		MOUSE_UP = 0;
		seroGag = Math.PI / 20;
		MAIN_MENU = false; 
		controlTimer = 0; 
	}
	
	/**
	 * Lays out all buttons in one row at y = garo1: MENU5, MENU6 and MENU7 around a tenth of the
	 * width with MENU1 beyond, MENU9, MENU8 and MENU10 around nine tenths with MENU2 before;
	 * neighbours are ICONSCALE + UNIT apart. MENU3 and MENU4 go far off screen, so no touch
	 * matches them. Width 1920, UNIT 9, ICONSCALE 108 give MENU5 75, MENU6 192, MENU7 309, MENU1
	 * 444, MENU2 1476, MENU9 1611, MENU8 1728, MENU10 1845. coordiY must already exist.
	 */
	private void BandMenuFourAndFour(int garo1){
				
		MENU3POSX = -(ICONSCALE*100); MENU3POSY = MENU2POSY;
		MENU4POSX = -(ICONSCALE*100); MENU4POSY = coordiY[UNIT_NUMBER / 2];

		MENU6POSX = mWidth * 1 / 10; MENU6POSY = garo1; 
		MENU5POSX = MENU6POSX - ((UNIT*1) + ICONSCALE); MENU5POSY = MENU6POSY; 
		MENU7POSX = MENU6POSX + ((UNIT*1) + ICONSCALE); MENU7POSY = MENU6POSY;
		MENU1POSX = MENU7POSX + ((UNIT*3) + ICONSCALE); MENU1POSY = MENU7POSY;
		MENU8POSX = mWidth * 9 / 10; MENU8POSY = garo1; 
		MENU9POSX = MENU8POSX - ((UNIT*1) + ICONSCALE); MENU9POSY = MENU8POSY; 
		MENU10POSX = MENU8POSX + ((UNIT*1) + ICONSCALE); MENU10POSY = MENU9POSY;
		MENU2POSX = MENU9POSX - (ICONSCALE + (UNIT*3)); MENU2POSY = MENU10POSY;
		
	}
	
	/**
	 * Places buttons in two columns, left at coordiX[1] + ICONSCALE/2 and right at coordiX[188],
	 * with rows from coordiY at offsets scaled by GARO_SERO, and moves MENU4, 5, 8 and 9 to x =
	 * -cX. The offsets must keep every index within 0 to 200: with GARO_SERO 1.78 the first row is
	 * 100 + 8 - 26, coordiY[82].
	 */
	private void MenuTwoCrossTwo(){

		MENU2POSX = coordiX[1] + ICONSCALE / 2; 
		MENU2POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) - (int) (15 * GARO_SERO)];
		MENU3POSX = coordiX[UNIT_NUMBER - 12]; 
		MENU3POSY = MENU2POSY; 

		MENU4POSX = -cX; 
		MENU4POSY = coordiY[UNIT_NUMBER/2]; 
		MENU5POSX = -cX; 
		MENU5POSY = MENU4POSY;
		
		MENU6POSX = MENU2POSX; 
		MENU6POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) + (int) (8 * GARO_SERO)];
		MENU7POSX = MENU3POSX; 
		MENU7POSY = MENU6POSY;  

		MENU8POSX = -cX; 
		MENU8POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) + (int) (24 * GARO_SERO)];
		MENU9POSX = -cX; 
		MENU9POSY = MENU8POSY;  

	}

	/**
	 * Like MenuTwoCrossTwo but with four rows in both columns: MENU2 and 3, MENU4 and 5, MENU6 and
	 * 7, MENU8 and 9, each pair sharing a row.
	 */
	private void MenuFourCrossFour(){

		MENU2POSX = coordiX[1] + ICONSCALE / 2; 
		MENU2POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) - (int) (15 * GARO_SERO)]; 
		MENU3POSX = coordiX[UNIT_NUMBER - 12]; 
		MENU3POSY = MENU2POSY; 

		MENU4POSX = MENU2POSX; 
		MENU4POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) - (int) (7 * GARO_SERO)];
		MENU5POSX = MENU3POSX; 
		MENU5POSY = MENU4POSY;  

		MENU6POSX = MENU2POSX; 
		MENU6POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) + (int) (8 * GARO_SERO)];
		MENU7POSX = MENU3POSX; 
		MENU7POSY = MENU6POSY;  

		MENU8POSX = MENU2POSX; 
		MENU8POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) + (int) (23 * GARO_SERO)];
		MENU9POSX = MENU3POSX; 
		MENU9POSY = MENU8POSY;  

	}

	/**
	 * Draws the base strip centred on the MENU5 row and each icon centred on its button position;
	 * guidanceLanguage selects the Korean or English icon set, and the language icon is common to
	 * both.
	 */
	private void displayOperationButton(){
		canvas.drawBitmap(buttonbase,(UNIT*5),(MENU5POSY-((ICONSCALE-(UNIT*2))/2)),null);
		if(guidanceLanguage==0){
			canvas.drawBitmap(hrevolution,(MENU5POSX-(ICONSCALE/2)),(MENU5POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hline,(MENU6POSX-(ICONSCALE/2)),(MENU6POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hpoint,(MENU7POSX-(ICONSCALE/2)),(MENU7POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hredrawing,(MENU8POSX-(ICONSCALE/2)),(MENU8POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hundo,(MENU9POSX-(ICONSCALE/2)),(MENU9POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hredo,(MENU10POSX-(ICONSCALE/2)),(MENU10POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hmoving,(MENU1POSX-(ICONSCALE/2)),(MENU1POSY-(ICONSCALE/2)),null);
		} else {
			canvas.drawBitmap(erevolution,(MENU5POSX-(ICONSCALE/2)),(MENU5POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(eline,(MENU6POSX-(ICONSCALE/2)),(MENU6POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(epoint,(MENU7POSX-(ICONSCALE/2)),(MENU7POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(eredrawing,(MENU8POSX-(ICONSCALE/2)),(MENU8POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(eundo,(MENU9POSX-(ICONSCALE/2)),(MENU9POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(eredo,(MENU10POSX-(ICONSCALE/2)),(MENU10POSY-(ICONSCALE/2)),null);
			canvas.drawBitmap(hmoving,(MENU1POSX-(ICONSCALE/2)),(MENU1POSY-(ICONSCALE/2)),null);
	    }
		canvas.drawBitmap(language,(MENU2POSX-(ICONSCALE/2)),(MENU2POSY-(ICONSCALE/2)),null);
	}


	// 서브 스레드로 수행되는 클래스
	

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}



    /**
     * Logical resolution of ratioMouseX and ratioMouseY in each direction.
     */
    int ratioWidth = 1000;
    int ratioHeight = 1000;
    /**
     * Pixels left over when the width and height are cut into whole UNITs, halved: width 1920 with
     * UNIT 9 leaves (1920 - 1800) / 2 = 60.
     */
    int SEROSPACE;
    int GAROSPACE;

    double radianX = Math.PI / 16;
    double radianY = radianX;

    int GAROSU;
    int SEROSU;
    int titleMargin;
  	                                            // 스레드가 작동되는 동안 다음 그림을 그리기 위한 지연 시간
    
    int cX;
    /**
     * cX and cY are the rotation centre that RotationCoordinate reads and that the point-symmetry
     * spokes start from.
     */
    int cY;
    int clX;
    int clY;
    int menuScaleGaro;
    int menuScaleSero;
    /**
     * pointCX is the x of the white axis line, and drawing and dragging keep points at or left of
     * it; pointCY is the board's centre y.
     */
    int pointCX;
    int pointCY;
    int textScale = 50;
    int textPosX = 50;
    int textPosY = 50;
    int MENU0POSX = 0;
    int MENU0POSY = 0;
    /**
     * Initializers run in textual order, and each may use only the fields declared before
     * it. So pointArrayMax = 40 + 5 = 45, and pointIncommensurable = 45 - 1 = 44, the last
     * valid index of an array of length pointArrayMax. Reordering them breaks compilation with
     * an illegal forward reference.
     */
    int pointMax = 40;
    int pointArrayMax = pointMax + 5;
    int pointIncommensurable = pointArrayMax - 1;
    /**
     * Index of the point being dragged, or pointIncommensurable (44) for none. The search takes
     * only points 1 to nowPoint-1, at most 39, so 44 never names a real point, and point 0 cannot
     * be dragged.
     */
    int draggingPoint = 0;
    /**
     * Percentage of the newest segment drawn by the growing-line animation. It rises by 4 per
     * frame from 0 and lands exactly on 100 after 25 frames; the fill and the automatic rotation
     * wait for lineDrawing == 100, so the step must divide 100.
     */
    int lineDrawing = 0;
    int SKETCH_MAP_HEIGHT = 0;
    /**
     * Board picture position; set to the centre of the surface on the first run.
     */
    int picturePosX = originalPosX;
    int picturePosY = originalPosY;
    int prePicturePosX = 0;
    int prePicturePosY = 0;
    int posMoveX = 0;
    int posMoveY = 0;
    /**
     * Bounding box of the current shape, rebuilt for each segment in the z-order pass.
     */
    int maxX = 0;
    int minX = 0;
    int maxY = 0;
    int minY = 0;

    // 서브 스레드로 수행되는 클래스
    class DrawThread extends Thread {
		MediaPlayer player;
		float mDensity;
		/**
		 * Same object as the view's holder, since surfaceCreated passes this.holder, so the canvas
		 * lock here and onTouchEvent's synchronized(holder) refer to one instance.
		 */
		SurfaceHolder holder;
		boolean bExit; // 쓰레드 종료를 위한 변수

		// 생성자
		DrawThread(SurfaceHolder holder) {
			this.holder = holder; // 작업이 가능한 SurfaceHolder 클래스를 인자로 받아서 저장
			this.bExit = false; // 쓰레드를 종료하기 위한 변수 false로 초기화
		}

		// 화면크기를 변수에 저장한다
		public void SizeChange(int width, int height) {
			mWidth = width; // 화면의 넓이를 저장한다.
			mHeight = height; // 화면의 높이를 저장한다.
		}


        /**
         * Lays out the board for the current surface size and allocates point storage on the first
         * run, then loops: lock the canvas, consume touch flags, update points and rotation, draw
         * grid, surfaces, points, menu band and guidance, post, and sleep DELAY ms, until isRun is
         * cleared.
         */
        @Override
        public void run() {

            isRun = true;


            // The size is read here once; the layout below is not redone if SizeChange reports a
            // new size while this loop runs.
            mWidth = getWidth();
            mHeight = getHeight();

            GARO_SERO = (float) mWidth / mHeight;
            ratioWidth = 1000;
            ratioHeight = 1000;

            // A 1920 by 1080 surface gives ratioX 1.92 and ratioY 1.08, so a touch at (960, 540)
            // maps to logical (500, 500).
            ratioX = (float) mWidth / ratioWidth;
            ratioY = (float) mHeight / ratioHeight;

            ratioYperX = (float) mHeight / mWidth;

            ratioMouseX = (int) (mouseX / ratioX);
            ratioMouseY = (int) (mouseY / ratioY);


            //다이얼 그림판 좌표값 정의
            UNIT_NUMBER = 200;

            // UNIT_NUMBER + 1 entries so index 200 reaches the full size. With width 1920
            // coordiX[i] is 9.6·i truncated, so coordiX[28] is 268.
            coordiX = new int[UNIT_NUMBER+1];
            coordiY = new int[UNIT_NUMBER+1];
            coordi2Y = new int[UNIT_NUMBER+1];

            for (int i = 0; i <= UNIT_NUMBER; i++) {
                coordiX[i] = (int) ((float) mWidth / UNIT_NUMBER * i);
                coordiY[i] = (int) ((float) mHeight / UNIT_NUMBER * i);
                coordi2Y[i] = (int) ((float) (mWidth * 4 / 10) / UNIT_NUMBER * i);
            }


            // UNIT is whole pixels per two-hundredth of the width: 1920 gives 9, and GAROSPACE is
            // (1920 - 1800) / 2 = 60. SEROSU counts whole UNITs down the height: 1080 gives 120
            // with SEROSPACE 0.
            GAROSU = 200;
            UNIT = mWidth / GAROSU;
            GAROSPACE = (mWidth - (UNIT * GAROSU)) / 2;

            SEROSU = mHeight / UNIT;
            SEROSPACE = (mHeight - (UNIT * SEROSU)) / 2;


            // 기본 단위가 10을 넘으면 넘는 만큼의 절반만 반영
            int basicUnit;
            // Above 10 px only half the excess counts: UNIT 14 gives (14 - 10) / 2 + 10 = 12,
            // while UNIT 9 stays 9.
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

            // Text sizes scale with the aspect ratio, at least 1.8. 1920 by 1080 (1.78, raised to
            // 1.8) with UNIT 9 gives TEXT_BIG = ((54 - 4) / 2) × 1.8 = 45 and TEXT_MEDIUM = ((45 -
            // 4) / 2) × 1.8 = 36, the halving done in integers before the multiply.
            double garoRatio = GARO_SERO;
            if( garoRatio < 1.8 )  {
                garoRatio = 1.8;
            }
            TEXT_BIG_VERY_VERY_VERY = (int) (((NINE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG_VERY_VERY = (int) (((EIGHT - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG_VERY = (int) (((SEVEN - (UNIT / 2)) / 2) * garoRatio);
            TEXT_BIG = (int) (((SIX - (UNIT / 2)) / 2) * garoRatio);
            TEXT_MEDIUM = (int) (((FIVE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL = (int) (((FOUR - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY = (int) (((THREE - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY_VERY = (int) (((TWO - (UNIT / 2)) / 2) * garoRatio);
            TEXT_SMALL_VERY_VERY_VERY = (int) (((ONE - (UNIT / 2)) / 2) * garoRatio);


            // Button side 12 UNITs (108 px at UNIT 9); the language menu images are 70 by 25
            // UNITs.
            ICONSCALE= UNIT * 12;
            menuScaleGaro= UNIT * 70;
            menuScaleSero= UNIT * 25;

            // Cell size: the width inside one-UNIT side margins is cut down to a multiple of 96 (4
            // × 24) and split into 24 columns, then the side margins widen to centre the grid.
            // Width 1920 with UNIT 9: 1902 becomes 1824, boxScale 76, leftMargin and rightMargin
            // 48.
            boxGaroSu = 24;
            leftMargin = UNIT * 1;
            rightMargin = UNIT * 1;
            realWidth = mWidth - (leftMargin + rightMargin);
            boxScale = (realWidth - realWidth % (4*boxGaroSu)) / boxGaroSu;
            leftMargin = (mWidth - (boxScale * boxGaroSu)) / 2;
            rightMargin = leftMargin;
            // Rows: as many whole cells as fit inside two-UNIT margins. Height 1080 gives
            // realHeight 1044, which holds 13 rows of 76 (988); topMargin becomes (1044 - 988) / 2
            // = 28 and bottomMargin 1080 - 28 - 988 = 64.
            topMargin = UNIT * 2;
            bottomMargin = UNIT * 2;
            realHeight = mHeight - (topMargin + bottomMargin);
            boxSeroSu = (realHeight - realHeight % boxScale) / boxScale;
            topMargin = (realHeight - (boxScale * boxSeroSu)) / 2;
            bottomMargin = mHeight - (topMargin + (boxScale * boxSeroSu));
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

            // mouseX, startX, mouseY and startY start from these values; cX, cY, clX and clY are
            // then overwritten with the middle of the view. On the first run variablesDefault
            // moves cX and cY again, to the board centre.
            mouseX = startX = clX = cX = getWidth() / 2;
            mouseY = startY = clY = cY = topMargin + topMargin + (boxSeroSu * boxScale / 2);
            cX = clX = getWidth() / 2;
            cY = clY = getHeight() / 2;

            pointCX = leftMargin + ((boxScale * boxGaroSu) / 2);
            pointCY = topMargin + ((boxScale * boxSeroSu) / 2);

            selectedEclipseNumber = 0;
            posMoveX = 0;
            posMoveY = 0;
            POPUP_MENU = false;
            // The snap and capture step is boxScale / fixScale, half a cell: 38 px when boxScale
            // is 76.
            fixScale = 2;
            orderPre = new int[pointMax+1];
            orderFix = new int[pointMax+1];

            radianX = Math.PI / 2;
            radianY = Math.PI * 8 / 7;

            int[] optionColor = {COLOR_BLACK, COLOR_RED, COLOR_YELLOW, COLOR_GREEN, COLOR_WHITE, COLOR_BLUE,
                    COLOR_MAGENTA, COLOR_LIGHTGRAY, COLOR_CYAN, COLOR_DARKRED, COLOR_DARKYELLOW, COLOR_DARKGREEN,
                    COLOR_DARKCYAN, COLOR_DARKBLUE, COLOR_DARKMAGENTA, COLOR_DARKGRAY, COLOR_CLOUDBLUE};

            LEFT_TOP_OF_OPTION_X = drawMenuPosX - (drawingMenuScale * 2 + 10);
            LEFT_TOP_OF_OPTION_Y = drawMenuPosY - (drawingMenuScale / 2 + 10);
            RIGHT_BOTTOM_OF_OPTION_X = drawMenuPosX + (drawingMenuScale * 2 + 10);
            RIGHT_BOTTOM_OF_OPTION_Y = drawMenuPosY + drawingMenuScale * 5 + (drawingMenuScale / 2 + 10);

            // Rectangles of MENUSCALEX by MENUSCALEY around MENU1 to MENU4 that userMoveKey treats
            // as menu areas.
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

            // Rescales the decoded bitmaps to the layout; this happens again on every run,
            // starting from the bitmap the previous run left.
            bar = Bitmap.createScaledBitmap(bar, mWidth, UNIT, false);
            han1 = Bitmap.createScaledBitmap(han1, menuScaleGaro, menuScaleSero, false);
            han2 = Bitmap.createScaledBitmap(han2, menuScaleGaro, menuScaleSero, false);
            han3 = Bitmap.createScaledBitmap(han3, menuScaleGaro, menuScaleSero, false);
            han4 = Bitmap.createScaledBitmap(han4, menuScaleGaro, menuScaleSero, false);
            eng1 = Bitmap.createScaledBitmap(eng1, menuScaleGaro, menuScaleSero, false);
            eng2 = Bitmap.createScaledBitmap(eng2, menuScaleGaro, menuScaleSero, false);
            eng3 = Bitmap.createScaledBitmap(eng3, menuScaleGaro, menuScaleSero, false);
            eng4 = Bitmap.createScaledBitmap(eng4, menuScaleGaro, menuScaleSero, false);

            // The guidance picture spans two fifths of the width and six tenths of the height; the
            // frame loop draws it right of the axis in drawing mode.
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


            MENU0POSX = coordiX[28];
            MENU0POSY = coordiY[8] + (titleMargin/2);
            MENU1POSX = coordiX[172];
            MENU1POSY = MENU0POSY;

            // The base strip is mWidth - 10 UNITs wide and ICONSCALE - 2 UNITs high. Drawn from x
            // = 5 UNITs it leaves equal 5-UNIT side margins, and its y centres it on the button
            // row: at 1920 with UNIT 9, 1830 by 90 px at x 45.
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


            // Runs once per view. The arrays are sized by pointMax or pointArrayMax and start
            // zeroed; later runs skip this block, so points and redo history survive a new
            // surface.
            if (FIRSTEXEC) {
                revolutionLineGag = new int[pointMax+1];
                radStartPoint = new int[pointMax+1];
                // Zero-filled, so point 0 at (0, 0) makes the frame loop hold nowPoint at 0 until
                // a real first point is stored.
                boardPointX = new int[pointArrayMax];
                boardPointY = new int[pointArrayMax];
                originalPointX = new int[pointArrayMax];
                originalPointY = new int[pointArrayMax];

                segmentLineColor = new int[pointMax+1];
                segmentLineWidth = new int[pointMax+1];
                originalSegmentLineWidth = new int[pointMax+1];
                // Every slot starts as joined to its predecessor.
                drawingOrNotPoint = new int[pointArrayMax];
                for (int i = 0; i < pointArrayMax; i++) {
                    drawingOrNotPoint[i] = 1;
                }

                // pointArrayMax rows by pointRotArrayMax + 1 columns, 45 × 361 ints per array.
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

                // variablesDefault needs the margins and cell size computed above.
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
                seroGag = Math.PI / 20;
                nowPoint = 0;
                ACTION_START = true;
                paint.setStrokeCap(Paint.Cap.ROUND);
                RED_MODE = 150;
                GREEN_MODE = 150;
                BLUE_MODE = 100;
                FIRSTEXEC = false;
                rotRadian = 0;

                // Random starting scheme, 0 to 5.
                COLORNUMBER = Rnd.nextInt(6);

            }
            // Colours built in the loop with alpha are drawn at 220 of 255.
            alpha = 220;

            // orderPre starts zeroed on every run and is refilled on the next release.
            orderPre = new int[pointMax+1];

            paint.setStrokeCap(Paint.Cap.ROUND);

            // The band starts at the top clamp, y = ICONSCALE/2, with every button laid out there.
            MENU_POSITION_Y = ICONSCALE/2;
            BandMenuFourAndFour(MENU_POSITION_Y);

            // 마우스를 누른 위치, 끌기 시작한 점의 원래 위치
            int temp_X = 0;
            // temp_X above and these locals are declared outside the frame loop, so the press
            // stored in one frame is still there when its release is handled in a later frame.
            int temp_Y = 0;
            int temp_PointX = 0;
            int temp_PointY = 0;
            // crossX from the last z-order comparison, kept across releases; the next release's x
            // classification of segment ends compares against it.
            int pre_X = 0;

            // 새로 그리는 선분의 각도와 길이
            double newLineRad = 0;
            // newLineRad and newLineLength also outlive single frames: the growing-line
            // animation reads them every frame until lineDrawing reaches 100.
            int newLineLength = 0;
            // Frames the opening title has been shown; it stops at 120 and is then pinned at 150.
            int timeCount = 0;
            // One pass per frame. The whole screen is repainted from black, since a surface canvas
            // does not keep the previous frame's pixels.
            while (isRun) {

                canvas = holder.lockCanvas();
                fillBackground(0, 0, mWidth, mHeight, Color.BLACK);

                // After 50 frames without a move event the pointer overlay is hidden.
                controlTimer++;
                loopCounter++;
                if (controlTimer>=50) {
                    controlTimer = 0;
                    POINT_VIEW = false;
                }

                // Down, move and up are consumed in this order, so a whole tap that arrives
                // between two frames is handled within one frame, all with the last recorded
                // position.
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

                // Drawing mode shows only columns 0 to 12 and row lines up to mWidth / 2, the half
                // where points may be placed; operation mode shows the whole board.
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

                // A first point with a coordinate of 0 or less counts as no figure.
                if( boardPointX[0] <= 0 || boardPointY[0] <= 0) {
                    nowPoint = 0;
                }


                // Press on the board, from userDownKey or a second finger. Records where it
                // happened and, in drawing mode, which point if any it grabbed.
                if( MOUSE_DOWN == 1) {
                    if( BOARDOPERATIONMODE ) {
                        onMANUAL = true;
                    }

                    // No point is grabbed unless the search below finds one.
                    draggingPoint = pointIncommensurable;

                    if( !BOARDRETURN )  {
                        temp_X = mouseX;
                        temp_Y = mouseY;
                        if (!BOARDOPERATIONMODE) {
                            // A press at or left of the axis clears the slot at nowPoint, so on
                            // release the slot holds (0, 0) and the differs test passes for any
                            // snapped position.
                            if (temp_X <= pointCX) {
                                if (nowPoint >= 1) {
                                    boardPointX[nowPoint] = 0;
                                    boardPointY[nowPoint] = 0;
                                }
                            }
                            // 누른 위치 가까이에 있는 점을 끌 점으로 잡음
                            if (nowPoint >= 2) {
                                // Grabs a point within half a cell (boxScale / fixScale) of the
                                // press; points 1 to nowPoint-1 are searched and the last match
                                // wins. temp_PointX and temp_PointY keep its old position for
                                // restoring.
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
                        // On the release that follows an operation button, the press position is
                        // replaced by the slot at nowPoint.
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

                    // Release: either marks a new shape, adds a point or drops a dragged point,
                    // then renumbers shapes and recomputes the rotation tables and z-order. All
                    // board flags are cleared at the end.
                    onMANUAL = false;

                    // Releasing within half a cell of the rotation centre never adds a point; with
                    // more than one point it makes the next point start a new shape.
                    if( distanceBetweenTwo(cX,cY,mouseX,mouseY) <= boxScale / fixScale ) {
                        if( nowPoint > 1 & !NEWSHAPEMODE) {
                            NEWSHAPEMODE = true;
                        }
                    }
                    else {
                        // 격자 눈금에 맞춘 위치
                        int snapX = (Math.round(((mouseX - leftMargin) + (boxScale / (fixScale * 2))) / (boxScale / fixScale)) * (boxScale / fixScale)) + leftMargin;
                        // snapX above and snapY round the release to the nearest half-cell grid
                        // line by integer division with half a step added first. leftMargin 48,
                        // boxScale 76 (step 38) and mouseX 130: (82 + 19) / 38 = 2, so snapX = 2 ×
                        // 38 + 48 = 124.
                        int snapY = (Math.round(((mouseY - topMargin) + (boxScale / (fixScale * 2))) / (boxScale / fixScale)) * (boxScale / fixScale)) + topMargin;

                        // Every point edit is skipped on the release that ends an operation-button
                        // tap.
                        if( !BOARDRETURN )  {

                            // No point grabbed: a point is added only if the finger lifted within
                            // half a cell of where it pressed, so a drag adds nothing.
                            if (draggingPoint == pointIncommensurable) {

                                if( distanceBetweenTwo(temp_X, temp_Y,mouseX,mouseY) <= boxScale / fixScale ) {
                                    // First point: stored if it snaps at or left of the axis. No
                                    // segment exists yet, so no growing-line animation starts.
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
                                        // Reset even when nothing was stored; onMANUAL true holds
                                        // off the automatic rotation.
                                        lineDrawing = 0;

                                        onMANUAL = true;
                                    } else {
                                        // Later points are added only when the snapped position
                                        // differs from what the slot holds, while below pointMax
                                        // and at or left of the axis.
                                        if (((boardPointX[nowPoint] != snapX) || (boardPointY[nowPoint] != snapY))) {

                                            if (!BOARDOPERATIONMODE) {
                                                if (nowPoint < pointMax) {
                                                    if (snapX <= pointCX) {
                                                        boardPointX[nowPoint] = snapX;
                                                        boardPointY[nowPoint] = snapY;


                                                        // Direction and length of the new segment feed the
                                                        // growing-line animation. From (124, 300) to (200,
                                                        // 300) the radian is π/2 and the length 76, so the
                                                        // line grows rightward.
                                                        newLineRad = getRadian(boardPointX[nowPoint - 1],boardPointY[nowPoint - 1],boardPointX[nowPoint],boardPointY[nowPoint]);
                                                        newLineLength = distanceBetweenTwo(boardPointX[nowPoint-1],boardPointY[nowPoint-1],boardPointX[nowPoint],boardPointY[nowPoint]);

                                                        if( NEWSHAPEMODE ) {
                                                            drawingOrNotPoint[nowPoint] = 0;
                                                            NEWSHAPEMODE = false;
                                                        }
                                                        else {
                                                            drawingOrNotPoint[nowPoint] = 1;
                                                        }

                                                        // drawingSU follows nowPoint, so any redo history
                                                        // beyond this point is dropped.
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
                                // A dragged point is held at or left of the axis.
                                if( snapX >= pointCX) {
                                    snapX = pointCX;
                                }//포인트 중심에 다가가지 않기 위해.

                                boardPointX[draggingPoint] = snapX;
                                boardPointY[draggingPoint] = snapY;

                            }

                            // Renumbers shapes for indices 0 to nowPoint inclusive and resets each
                            // rank to 1 before the z-order pass raises them.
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

                            // A dragged point kept inside the board margins takes the snapped
                            // position; one dropped outside goes back to where the drag began. The
                            // tables are recomputed because the point may have moved again.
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

                                // First pass: for each segment ending at i+1, pre_YNumber gets the
                                // index of its lower end on screen (larger y) and now_YNumber its
                                // upper end; with equal y, i+1 counts as the lower. pre_XNumber is
                                // i only when the ends differ in x and point i's x equals pre_X,
                                // otherwise i+1.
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

                                // Counts segments that start a new shape; each takes the next rank
                                // down from nowPoint - 1.
                                int preAdd = 0;
                                // Second pass: a drawn segment i+1 is compared with every other
                                // drawn segment of the same shape by y span, and each comparison
                                // raises orderPre, orderFix or both by one for i+1. Segments that
                                // start a shape take a fixed rank instead.
                                for( int i = 0; i < nowPoint-1; i++ ) {
                                    int iMaxX = Math.max(boardPointX[i],boardPointX[i+1]);
                                    int iMinX = Math.min(boardPointX[i],boardPointX[i+1]);
                                    int iMaxY = Math.max(boardPointY[i],boardPointY[i+1]);
                                    int iMinY = Math.min(boardPointY[i], boardPointY[i + 1]);

                                    getAngle(boardPointX[i],boardPointY[i],boardPointX[i+1],boardPointY[i+1]);

                                    if( drawingOrNotPoint[i+1] == 1 ) {

                                        // The box starts at point i+1 and grows over every point
                                        // j+1 of the same shape, so shapePosX and shapePosY end as
                                        // that shape's box centre.
                                        minX = boardPointX[i+1];
                                        maxX = boardPointX[i+1];
                                        minY = boardPointY[i+1];
                                        maxY = boardPointY[i+1];

                                        // shapeForm for this shape is reset and then counts its
                                        // segments.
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
                                                        int crossX = 0;
                                                        int angleI;
                                                        int angleJ;

                                                        // When i and j share their lower y and lower-end x,
                                                        // both angles run from the lower end upward; when
                                                        // they share their upper y and upper-end x, from the
                                                        // upper end downward. Otherwise both are 0.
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

                                                            // i lies wholly above j (its lowest y no lower than
                                                            // j's top), so i is ranked later in both halves;
                                                            // when both are horizontal on the same line, only
                                                            // the one further left is raised.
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

                                                                // i starts above j and ends inside j's y span. crossX
                                                                // is j's x at the y of i's lower end, interpolated
                                                                // between j's ends; jMaxY > jMinY holds here.
                                                                // Example: j from (100, 50) to (200, 150) with i's
                                                                // lower end at y 100 gives crossX 150. A lower end
                                                                // left of 150 raises orderFix, otherwise orderPre.
                                                                crossX = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[pre_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));

                                                                if (boardPointX[pre_YNumber[i + 1]] < crossX) {
                                                                    orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                } else {
                                                                    orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                }
                                                                // Kept for the x classification on the next release.
                                                                pre_X = crossX;
                                                            } else if ((iMinY > jMinY) & (iMaxY < jMaxY)) {

                                                                // i lies strictly inside j's y span, so jMaxY >
                                                                // jMinY and the interpolated crossX always replaces
                                                                // the first estimate. i's lower end left of j's x at
                                                                // that height raises orderFix, otherwise orderPre.
                                                                crossX = (int) ((lineIntercept[j + 1] - boardPointY[pre_YNumber[i + 1]]) / lineSlope[j + 1]);
                                                                if (jMaxY != jMinY) {
                                                                    crossX = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[pre_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));
                                                                    if (boardPointX[pre_YNumber[i + 1]] < crossX) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = crossX;
                                                            } else if ((iMinY > jMinY) & (iMinY < jMaxY) & (iMaxY > jMaxY)) {

                                                                // i starts inside j's span and ends below it; i's
                                                                // upper end is tested against j's x at the same
                                                                // height. jMaxY > jMinY holds here as well.
                                                                crossX = (int) ((lineIntercept[j + 1] - boardPointY[now_YNumber[i + 1]]) / lineSlope[j + 1]);
                                                                if (jMaxY != jMinY) {
                                                                    crossX = boardPointX[now_YNumber[j + 1]] + (int) (((boardPointY[now_YNumber[i + 1]] - jMinY) * ((float) (boardPointX[pre_YNumber[j + 1]] - boardPointX[now_YNumber[j + 1]]) / (jMaxY - jMinY))));
                                                                    if (boardPointX[now_YNumber[i + 1]] < crossX) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = crossX;
                                                            } else if ((iMinY < jMinY) & (iMaxY > jMaxY)) {
                                                                // j가 i의 높이 범위 안에 있음

                                                                // Here the x tested is j's upper end against a
                                                                // reference taken from segment i, so the test reads
                                                                // the other way: j's point right of crossX raises i's
                                                                // orderFix.
                                                                crossX = (int) ((lineIntercept[i + 1] - boardPointY[now_YNumber[j + 1]]) / lineSlope[i + 1]);
                                                                // The divisor iMaxY - iMinY is positive in this
                                                                // branch because i's span strictly contains j's.
                                                                if (jMaxY != jMinY) {
                                                                    crossX = boardPointX[now_YNumber[i + 1]] + (int) (((boardPointY[now_YNumber[j + 1]] - iMinY) * ((float) (boardPointX[pre_YNumber[i + 1]] - boardPointX[now_YNumber[i + 1]]) / (iMaxY - iMinY))));
                                                                    if (boardPointX[now_YNumber[j + 1]] > crossX) {
                                                                        orderFix[i + 1] = orderFix[i + 1] + 1;
                                                                    } else {
                                                                        orderPre[i + 1] = orderPre[i + 1] + 1;
                                                                    }
                                                                }
                                                                pre_X = crossX;
                                                            } else {
                                                                // Remaining cases: both segments sloped and sharing
                                                                // their top y. With a common upper end the larger
                                                                // angle raises orderFix; otherwise the segment whose
                                                                // upper end is further left does.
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

                                                                    // Both sloped and sharing their bottom y. With a
                                                                    // common lower end, upward angles decide: both at or
                                                                    // above 270° or both at or below 90° favour the
                                                                    // smaller angle for orderFix, mixed ones the larger;
                                                                    // otherwise the lower end further left raises
                                                                    // orderFix.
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

                                                                    // Same y span with distinct ends: the lower end
                                                                    // further left raises orderFix.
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
                                        // With nowPoint 6 the first such segment gets rank 5, the
                                        // next 4, and so on.
                                        orderPre[i+1] = nowPoint-1 - preAdd;
                                        orderFix[i+1] = nowPoint-1 - preAdd;

                                        preAdd++;
                                    }

                                }

                                //겹치는 부분에 대한 처리.

                                for( int i = 1; i < nowPoint; i++ ) {
                                    // Between shapes: a drawn segment gains an orderFix rank for
                                    // each drawn segment of another shape whose centre lies right
                                    // of its own shape centre, and an orderPre rank for each lying
                                    // left; equal x with its centre at or above the other adds to
                                    // both. The half turn mirrors x about the axis, and the
                                    // left-hand shape is painted later before it, the right-hand
                                    // one after it.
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
                                                    } else if (shapePosY[i] <= shapePosY[j]) {
                                                        orderPlus[i]++;
                                                        orderBackPlus[i]++;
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

                    // Recomputed on every release, including the one ending a button tap.
                    RotationCoordinate();

                    // Only the one release after an operation button is skipped.
                    BOARDRETURN = false;

                    MOUSE_MOVE = 0;
                    MOUSE_DOWN = 0;
                    MOUSE_UP = 0;
                    preMouseX = mouseX;
                    preMouseY = mouseY;

                }
                else if( MOUSE_MOVE == 1 ) {
                    // Move: runs only on frames without a release, since this is an else branch,
                    // and marks the rotation as manual.
                    onMANUAL = true;

                    // Mostly horizontal: half the x change adds to the rotation step, so 40 px
                    // right gives +20°, clamped to 0 to 360, or to 180 outside the full
                    // revolution.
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
                        // Mostly vertical in full-revolution operation: each move event tilts by
                        // π/20 (9°) whatever the distance, up decreasing and down increasing,
                        // clamped to 0 to π/6 (30°). From π/20, three downward moves give 36°,
                        // clamped to 30°.
                        if( (BOARDOPERATIONMODE & (OPERATIONMODE == WHOLEREVOLUTION)) ) {
                            if( mouseY < preMouseY) {
                                seroGag -= Math.PI / 20;
                            }
                            else if( mouseY > preMouseY ) {
                                seroGag += Math.PI / 20;
                            }

                            if( seroGag >= Math.PI/3/2  ) {
                                seroGag = Math.PI/3/2;
                            }
                            else if( seroGag <= 0 ) {
                                seroGag = 0;
                            }
                        }
                    }

                    preMouseX = mouseX;
                    preMouseY = mouseY;

                    // A grabbed point follows the finger unsnapped; it snaps on release.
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


                // Surfaces are drawn only for two or more points.
                if( nowPoint >= 2 ) {

                    // 선을 다 그린 뒤 자동으로 회전
                    if( ((pointNowRot < pointRotArrayMax) & (lineDrawing == 100) & BOARDOPERATIONMODE & !(onMANUAL) & (MOUSE_MOVE == 0)) ) {
                        // Automatic rotation once the newest segment has finished growing, in
                        // operation mode and not under manual control: 8° per frame, reaching 360°
                        // in 45 frames, while the symmetry modes stop at 180°. While a segment is
                        // still growing the step is held at 0.
                        pointNowRot += 8;

                        if( pointNowRot > pointRotArrayMax ) {
                            pointNowRot = pointRotArrayMax;
                        }

                        if( (OPERATIONMODE != WHOLEREVOLUTION) && pointNowRot > pointRotArrayMax/2 ) {
                            pointNowRot = pointRotArrayMax/2;
                        }

                    }
                    else if( lineDrawing != 100 ) {
                        pointNowRot = 0;
                    }


                    if (lineDrawing == 100) {

                        paint.setStrokeWidth(3);
                        argb = Color.rgb(180, 150, 200);
                        paint.setColor(Color.argb(alpha, Color.red(argb), Color.green(argb), Color.blue(argb)));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        // 반바퀴를 넘어선 부분을 orderPre 순서로 그림
                        if (pointNowRot > pointRotArrayMax/2) {
                            // Surfaces past the half turn are painted first, so the first-half
                            // surfaces painted afterward cover them. Slots run through ranks 1 to
                            // nowPoint-1 and take the segment whose orderPre equals the slot; with
                            // no match orderIndex keeps its previous value.
                            int orderIndex = 1;
                            for( int i = 1; i < nowPoint; i++ ) {

                                Path linePointPath = new Path();
                                Path linePath = new Path();
                                Path line2PointPath = new Path();
                                Path line2Path = new Path();

                                for( int j = 1; j < nowPoint; j++ ) {
                                    if( i == orderPre[j]) {
                                        orderIndex = j;
                                    }
                                }

                                // Closed band swept by the segment from point orderIndex-1 to
                                // orderIndex between step 180 and the current step: back along the
                                // start point's trail from the current step to 181, forward along
                                // the end point's trail from 180 to the current step, then closed.
                                // line2Path holds only the two trails. With pointNowRot 200 the
                                // start trail uses steps 200 down to 181.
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

                                        // Full revolution: the band is filled in this segment's
                                        // scheme colour and its trails outlined in light gray. The
                                        // symmetry modes instead draw, for each point, guide lines
                                        // from the centre (point symmetry) or from the axis at the
                                        // point's height (line symmetry) to the point at step 0
                                        // and at the current step, then the trails in purple.
                                        if (OPERATIONMODE == WHOLEREVOLUTION) {
                                            paint.setStrokeWidth(3);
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


                // White axis line at pointCX down the full board height.
                paint.setStrokeWidth(3);
                paint.setColor(Color.WHITE);

                canvas.drawLine(pointCX, topMargin + (boxScale * 0), pointCX, topMargin + (boxScale * boxSeroSu), paint);


                if( nowPoint >= 2 ) {
                    ii = 1;

                    // 직선들

                    if (lineDrawing == 100) {

                        // Front half: slot i draws the segment whose orderFix equals i. Up to 180°
                        // the band from step 0 to the current step is drawn; beyond it the full
                        // band from 0 to 180, the rest having been painted above.
                        for (int i = 1; i < nowPoint; i++) {

                            Path linePath = new Path();
                            Path linePointPath = new Path();
                            Path line2Path = new Path();
                            Path line2PointPath = new Path();

                            paint.setStrokeWidth(3);
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);

                            for( int j = 1; j < nowPoint; j++ ) {
                                if( i == orderFix[j]) {
                                    ii = j;
                                }
                            }

                            if( drawingOrNotPoint[ii] == 1 ) {
                                if (pointNowRot <= pointRotArrayMax/2) {
                                    linePath.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);
                                    line2Path.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);

                                    line2Path.moveTo(boardRotX[ii - 1][pointNowRot], boardRotY[ii - 1][pointNowRot]);
                                    // Same band construction as the back half but from step 0:
                                    // back along the start point's trail from the current step to
                                    // 1, then forward along the end point's trail from 0.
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
                                    // Beyond the half turn the front part is the full 0 to 180
                                    // band.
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


                        // In drawing mode with every segment finished, the figure is drawn as
                        // thick white lines at step 0, only between joined points.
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


                    // While a segment is growing, or the rotation is strictly between 0 and 360,
                    // the finished segments of a drawing are repainted and the newest is animated.
                    if( (lineDrawing < 100) | ((pointNowRot < pointRotArrayMax) & (pointNowRot > 0)) ) {

                        paint.setColor(Color.WHITE);
                        paint.setStrokeWidth(UNIT / 2);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        // Every segment but the newest, which the animation draws.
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
                            // is lineDrawing per cent of newLineLength long. x adds
                            // sin(newLineRad) and y subtracts cos(newLineRad), so newLineRad 0
                            // points up the screen. Example: lineDrawing 40 and newLineLength 150
                            // give 60 px, computed as integers before the sine.
                            if (drawingOrNotPoint[nowPoint - 1] == 1) {
                                canvas.drawLine(boardPointX[nowPoint - 2], boardPointY[nowPoint - 2],
                                        (int) ((boardPointX[nowPoint - 2]) + (lineDrawing * newLineLength / 100) * Math.sin(newLineRad)),
                                        (int) ((boardPointY[nowPoint - 2]) - (lineDrawing * newLineLength / 100) * Math.cos(newLineRad))
                                        , paint);

                                // 25 frames from 0 to 100.
                                lineDrawing += 4;
                            }
                            else {
                                // A newest point that starts a shape has no segment to grow.
                                lineDrawing = 100;
                            }
                        }
                    }
                }

                // Drawing mode: each live point as a red dot of radius UNIT with a white rim, at
                // step 0.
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


                    // Symmetry modes: the original figure at step 0 and its image at the current
                    // step are both drawn as white lines and ringed dots, so both stay visible as
                    // the image moves.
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

                // While the band is dragged it follows the finger, clamped so it stays on screen;
                // the buttons move with it when the band is laid out below.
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
                // When the band is in the bottom tenth the guidance text moves above it; otherwise
                // it sits two UNITs above the bottom edge. At 1080 high with ICONSCALE 108, a band
                // at 1000 puts the text at 1000 - 81 = 919.
                if( MENU_POSITION_Y >= mHeight*9/10 ) {
                    guidanceY = MENU_POSITION_Y - (ICONSCALE*3/4);
                }
                else {
                    guidanceY = mHeight-(UNIT*2);
                }

                //Menu
                BandMenuFourAndFour(MENU_POSITION_Y);

                if( !BOARDOPERATIONMODE) {
                    // The guidance picture in the current language, right of the axis, from one
                    // fifth of the height down.
                    canvas.drawBitmap(guiderPicture[0][guidanceLanguage],mWidth / 2 + (10 * UNIT), mHeight * 2 / 10, null);

                }

                // The top bar is hidden when the band sits at the top clamp, and the bottom bar
                // when it sits at the bottom clamp, so the band takes their place.
                if( MENU_POSITION_Y > ICONSCALE/2 ) {
                    canvas.drawBitmap(bar, 0, 0, null);
                }
                if( MENU_POSITION_Y < mHeight-ICONSCALE/2 ) {
                    canvas.drawBitmap(bar, 0, mHeight-UNIT, null);
                }

                canvas.drawBitmap(buttonbase, UNIT * 5, MENU5POSY - ((ICONSCALE-(UNIT*2))/2), null);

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

                // Title row: the mode name in operation mode, row 4 in drawing mode. Full
                // revolution gives row 5, line symmetry 6, point symmetry 7.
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

                // The baseline sits two fifths of TEXT_BIG below the band centre: 18 px for
                // TEXT_BIG 45.
                printStrCenter(guidance[guidanceNumber][guidanceLanguage], mWidth / 2, MENU_POSITION_Y + TEXT_BIG*2/5,
                        Color.WHITE, TEXT_BIG);


                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);


                if( !BOARDOPERATIONMODE) {

                    // Drawing tips change every 150 frames through rows 8 to 11, and loopCounter
                    // restarts after frame 600; at DELAY 15 ms each tip stays at least about 2.25
                    // s.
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

                    // maxRot is the pointNowRot cap. Until it is reached the angle is
                    // shown in degrees; after that, rows 12 to 14 cycle every 200 frames.
                    int maxRot = pointRotArrayMax / 2;
                    if( OPERATIONMODE == WHOLEREVOLUTION ) {
                        maxRot = pointRotArrayMax;
                    }

                    if( pointNowRot < maxRot ) {
                        guidanceNumber = 16;
                        // The rotation step is shown as degrees after the row 16 prefix, so step
                        // 96 reads as that prefix followed by 96º.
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
                // Opening title for the first 120 frames; timeCount is then pinned at 150, so it
                // does not show again during this run.
                if( timeCount < 120 ) {
                    timeCount++;
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    printStrCenter("회전체와 도형의 대칭", mWidth / 4, mHeight / 2 , Color.WHITE, mWidth/30);
                }
                else {
                    timeCount = 150;
                }

                // Pointer overlay, shown until controlTimer hides it.
                if( POINT_VIEW ) {

                    // pointPosition counts down once per frame; the angle is 210° plus π, that is
                    // 30°, so posX is 2.5 × pointPosition and posY about -4.33 × pointPosition.
                    if( pointPosition > 0 ) {
                        pointPosition--;

                        double angle = pointerGag * 2 * Math.PI / 360 + (3 * Math.PI / 4) + (Math.PI / 4);
                        posX = (int) ((pointPosition * 5) * Math.sin(angle));
                        posY = (int) (-(pointPosition * 5) * Math.cos(angle));
                    }

                    // One ring at the single touch, or one at each finger; the ring radius pulses
                    // with loopCounter.
                    if( !twoFinger ) {
                        circlePointer(mouseX, mouseY, (UNIT / 2), loopCounter, Color.WHITE);
                    }
                    else {
                        circlePointer(mouseX1, mouseY1, (UNIT / 2), loopCounter, Color.WHITE);
                        circlePointer(mouseX2, mouseY2, (UNIT / 2), loopCounter, Color.WHITE);
                    }
                }

                // Posts the finished frame; the canvas must not be drawn on again until the next
                // lockCanvas.
                holder.unlockCanvasAndPost(canvas);

                try {
                    // An interrupt only prints the trace; the loop goes on until isRun is cleared.
                    Thread.sleep(DELAY); // 쓰레드 정지 시간
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
