package sytator.math.my.sytator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;
import java.util.Random;

/**
 * Drawing surface that also takes sensor input. As a SurfaceHolder.Callback it is told when the
 * surface is created, changed or destroyed, and as a SensorEventListener it receives sensor
 * readings from the platform.
 */
class PillarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener
{
    DrawThread myThread;
    private boolean isRun;
	private Canvas canvas;
	
	 /**
	  * Created with each view. A MediaPlayer keeps native resources until release() is called on
	  * it.
	  */
	 MediaPlayer player = new MediaPlayer();
    /**
     * Static, so the value is shared by every PillarView and outlives a single view while the
     * process lives.
     */
    public static boolean btBackState;		//배경 음악 MuteOn 가능 상태인지 
    
    
    
	static final float STEP=30.f;               // 센서값 처리 유연성 정의
    float plainRoll;                            // 현재 가로 기울기 상태 저장
    float plainPitch;                           // 현재 세로 기울기 상태 저장

    static final int DELAY=15;                  // DELAY : 시간 지연 Delay 상수
  	                                            // 스레드가 작동되는 동안 다음 그림을 그리기 위한 지연 시간
    int cX, cY;                                 // cX, cY : 플레이어 그림 표시 X 좌표 Y 좌표를 나타내는 변수
    float ratioX;                               // ratioX : 가로축 감도 지정
    float ratioY;                               // ratioY : 세로축 감도 지정
    float ratioYperX;
 	int ratioWidth=1000, ratioHeight=1000;      // ratioWidth,ratioHeight : 가로, 세로축 이탈 한계값
 	float azimuth, pitch, roll;                 // 센서값 저장용 변수

 	/**
 	 * π/16 is about 0.196 rad, or 11.25 degrees, on each axis.
 	 */
 	double radianX = Math.PI/16, radianY = Math.PI/16;    // radianX, Y : 관성 처리를 위한 가로 세로축 Radian 변수

    double speedXY, speedX, speedY;             // speedXY : 두 좌표축 절대값,  speedX, Y : 각각의 좌표축 절대값
    double rotRadian;
    int mFingerDistance;
    int mFingerDistanceX;
    int mFingerDistanceY;
    double mFingerAngle;
    float mFingerRatio;
    int preFingerDistance;
    int preFingerDistanceX;
    int preFingerDistanceY;
    double preFingerAngle;
    int firstFingerDistance;
    int firstFingerDistanceX;
    int firstFingerDistanceY;
    int fingerCenterX, fingerCenterY;
    int mWidth, mHeight;
    float mRatio;
    int fixScale;
    
    int maxX=0, minX=0, maxY=0, minY=0;
 	int startX, startY, mouseX, mouseY, clX, clY, pointCX, pointCY, preMouseX, preMouseY;
 	int eventMouseX, eventMouseY;
 	int posMoveX=0, posMoveY=0;
    int thick, tDia = 0, bDia = 180, sideMax = 50;
 	int scaleStandard;
 	
	    int mouseClickTime = 0, preClickTime = 0;
   	    boolean USER_MOUSE_DOWN_ACTION = false, USER_MOUSE_MOVE_ACTION = false, USER_MOUSE_UP_ACTION = false;
   	    boolean MAIN_MENU_KEY_DOWN=false, POPUP_MENU_KEY_DOWN=false, DRAWING_MENU_KEY_DOWN=false;
   	    boolean DOWN_KEY=false, MOVE_KEY=false, UP_KEY=false, DOUBLE_KEY=false;
		
		int WHOLEREVOLUTION=1;		// 운영 모드 전체회전
		int LINESYMMETRY=2;	    	// 선 대칭
		int POINTSYMMETRY=3;  	    // 점 대칭
		
		/**
		 * Taken from WHOLEREVOLUTION, so the mode fields must stay declared above this line. The
		 * three mode values must stay distinct for any comparison against this field to tell them
		 * apart.
		 */
		int OPERATIONMODE=WHOLEREVOLUTION;
		
		int MOUSE_DOWN=0, MOUSE_MOVE=0, MOUSE_UP=0, MENU_DOWN=0, MENU_MOVE=0, MENU_UP=0;
		int STAGE_DOWN=1, STAGE_MOVE=1, STAGE_UP=1;
   	    int mouseX1=0, mouseY1=0, mouseX2=0, mouseY2=0;
   	    int MENU0POSX=0, MENU0POSY=0, MENU1POSX=0, MENU1POSY=0, MENU2POSX=0, MENU2POSY=0, MENU3POSX=0, MENU3POSY=0, MENU4POSX=0, MENU4POSY=0;
   	    int MENU5POSX=0, MENU5POSY=0, MENU6POSY=0, MENU6POSX=0,  MENU7POSX=0, MENU7POSY=0, MENU8POSX=0, MENU8POSY=0, MENU9POSX=0, MENU9POSY=0, MENU10POSX=0, MENU10POSY=0;
   	    int MENUSCALEX=0, MENUSCALEY=0;
   	    int ICONSCALE=0, MENU_POSITION_Y=0;
   	    boolean MOVING_MENU = false;
   	    int boxGaroSu, boxSeroSu=0, boxScale;
   	    int GAROSU, SEROSU, GAROSPACE, SEROSPACE;
   	    float GARO_SERO = 0;
		boolean BOARDRETURN=false;
	    int drawingSU=0;//도형의 수
	    int graphCount;//그래프의 수
	    boolean now_Drawing=false;//그리는 중 or 조작하는 중을 구분 그릴때는 true 회전중일때는 false
	    /**
	     * Initializers in one declaration run left to right, and each may use only the ones before
	     * it. So pointArrayMax = 40 + 5 = 45, and pointIncommensurable = 45 - 1 = 44, the last
	     * valid index of an array of length pointArrayMax. Reordering them breaks compilation with
	     * an illegal forward reference.
	     */
	    int pointMax = 40, pointArrayMax=pointMax+5, pointRotArrayMax=360, pointNowRot=0, pointIncommensurable=pointArrayMax-1;
	    int nowPoint;
	    int  draggingPoint=0, lineDrawing=0;//대상이  점인지  선분인지 저장하는 값
	    boolean pointCAPTURED=false;//점을 기존점에 붙였는지 말았는지
	    int selectedEclipseNumber=0;//선택된 타원 번호 0=선택된타원없음 번호가 있는 타원은 선택된 타원이다.
	    int CIRCLE_SCALE=0, SKETCH_MAP_HEIGHT=0;
	    int h10, w10;
	    int menuScaleGaro, menuScaleSero;
	    int RIGHT=1;
   	    int length;										// 스크롤 되는 문자 길이
 		int UNIT, UNIT_NUMBER, titleMargin; 					// 각 버튼 사이의 간격
		int ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, NINE, TEN, EIGHT;
		

   	    // 실제 그림이 그려지는 Width,Height 값을 저장하는 변수
		int realWidth=0, realHeight=0;
		int topMargin=0, bottomMargin=0, leftMargin=0, rightMargin=0;	// topMargin ~ rightMargin : 가장 위, 아래, 왼쪽, 오른쪽 좌표

		int originalPosX=0, originalPosY=0;
		/**
		 * Field initializers run in textual order, so this copies the value originalPosX holds at
		 * that moment, 0. Assigning originalPosX later does not move picturePosX.
		 */
		int picturePosX=originalPosX, picturePosY=originalPosY;
		int prePicturePosX=0, prePicturePosY=0;
		boolean horizontalREVERSE=false, verticalREVERSE=false;
		int PRESSEDBAKEY=0;
		int scalePercent = 100;
		boolean GRIDSHOW=true;
		boolean BOARDDRAWINGMODE=true, BOARDOPERATIONMODE=false, NEWSHAPEMODE=false;
		boolean OPERATION_EXECUTION=false;
		boolean twoFinger=true;
		boolean onMANUAL=false;
	    int SELECTED_OPERATION = 0;
	    /**
	     * 3π/2 is 270 degrees.
	     */
	    double widthRadian = 3*Math.PI/2;
	    int scrollTextX = 0;
		boolean POPUP_MENU = false;
		boolean MAIN_MENU = false;
		int drawingMenuScale=0, drawMenuPosX=0, drawMenuPosY=0;
		boolean DRAWING_MENU_SHOWING=false;
		boolean ACTION_START=true;
		int mouseDownTime=0, preMouseDownTime=0;
		/**
		 * These decodes run as field initializers, which execute after the SurfaceView constructor
		 * returns, so getResources() already has a context. Every new instance decodes all of
		 * these bitmaps again.
		 */
		Bitmap bar = BitmapFactory.decodeResource(getResources(), R.drawable.bar);
	
		 
	int alpha = 255;
    int RED_MODE = 0;
    int GREEN_MODE = 0;
    int BLUE_MODE = 0;
    /**
     * Each color is computed once during construction from alpha = 255, fully opaque. Changing
     * alpha afterwards does not alter the stored colors.
     */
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
    int controlTimer=0, loopCounter=0, pointerGag=210;
    int pointPosition=0, posX=0, posY=0;//손가락의 위치, 좌표계상의 좌표값 저장
    int LEFT_TOP_OF_OPTION_X=0, LEFT_TOP_OF_OPTION_Y=0, RIGHT_BOTTOM_OF_OPTION_X=0, RIGHT_BOTTOM_OF_OPTION_Y=0;//작업선분의 좌표 저장
    int shapeNumber=1;//그리기 및 조작대상인 도형을 저장합니다.
    double seroGag = 0.15707963267948966;
	boolean FIRSTEXEC=true, POINT_VIEW=false;
	
	int figureSu=7, nowFigure = 0;


	int guidanceLanguage=0;//가이던스 언어 모드
	int guidanceNumber=0;//가이던스 정보
	
    int TEXT_BIG_VERY_VERY_VERY, TEXT_BIG_VERY_VERY, TEXT_BIG_VERY, TEXT_BIG, TEXT_MEDIUM;
    int TEXT_SMALL, TEXT_SMALL_VERY, TEXT_SMALL_VERY_VERY, TEXT_SMALL_VERY_VERY_VERY;
	
	int textScale = 50, textPosX = 50, textPosY = 50;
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
	 * Seven rows of six values. In every row the last three entries hold a single 6 and two zeros.
	 * Any row index must stay within 0..6.
	 */
	int[][] REV_COLOR = {{200, 100, 50, 6, 0, 0}, {100, 150, 50, 0, 6, 0}, {100, 50, 150, 0, 0, 6}, {150, 50, 100, 6, 0, 0},  {100, 150, 100, 0, 6, 0},  {50, 100, 150, 0, 0, 6},  {50, 150, 100, 0, 6, 0}};
	int COLORNUMBER=0;
	
	
int ii;

	int ratioMouseX, ratioMouseY;
	int[] radStartPoint;
	int[] orderPre;
	int[] orderFix;
	int[] originalSegmentLineWidth;
	int[] orderPlus;
	int[] orderBackPlus;

	int[] revolutionLineGag;
	
	int width, height;
	
	
	int[] boardLineRotX;
	int[] boardLineRotY;
	//원래의 좌표를 저장한다. 이값에 회전후 좌표를 업데이트.도형을 틀에서 벗어나게 하지 않으면서 회전시키는 용이성을 위해.
	
	
	int[] boardPointRotX;
	int[] boardPointRotY;
	int[][] boardRotX;
	int[][] boardRotY;
	int[] boardPointX;
	int[] boardPointY;
	int[] originalPointX;
	int[] originalPointY;
	int[] coordiX;
	int[] coordiY;
	int[] coordi2Y;
	int[] shapeForm;
	int[] shapePosX;
	int[] shapePosY;
	int[] shapeOrder;
	int[] drawingOrNotPoint;
	int[] segmentLineWidth;
	int[] segmentLineColor;
	int[] shapeNum;
	
	
	/**
	 * getInstance() captures the time at construction. The stored time does not advance on its
	 * own, so it must be reset before it can be read as the current time.
	 */
	Calendar clockClick = Calendar.getInstance();
	
	
	int MINUTE=0, SECOND=0, MILLISECOND=0;
	
	
	/**
	 * Created without a seed, so each instance produces a different sequence.
	 */
	Random Rnd = new Random();
	
	
	boolean MOOUSE_DOUBLE_DOWN=false;
	
}
