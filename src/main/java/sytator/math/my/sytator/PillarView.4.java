package sytator.math.my.sytator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class PillarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {

	SurfaceHolder holder = getHolder(); 		// SurfaceHolder 객체선언
	int mWidth, mHeight; 		// SurfaceView 영역의 넓이와 높이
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
	boolean MOVING_MENU = false;
	float GARO_SERO = 0; 
	int drawingSU=0;
	int pointNowRot=0;
	int CIRCLE_SCALE = 0;
	boolean GRIDSHOW = true;
	boolean BOARDDRAWINGMODE = true;
	boolean BOARDOPERATIONMODE = false;
	boolean MAIN_MENU = false; 
	int fingerCenterX; 	// 손가락 중심 x 좌표
	int fingerCenterY; 	// 손가락 중심 y 좌표 		
	int preMouseX; 		// 이전 마우스 x 좌표
	int preMouseY; 		// 이전 마우스 y 좌표

	int startX; 	// 이동 시작 x 좌표
	int startY; 	// 이동 시작 y 좌표
	int	firstFingerDistance;
	int	firstFingerDistanceX, firstFingerDistanceY;

	int	mFingerDistanceX,mFingerDistanceY; 
	int mFingerDistance; 
	int preFingerDistance; 
	int preFingerDistanceX; 
	int preFingerDistanceY;
	int MOUSE_MOVE = 0;
	int MOUSE_UP = 0;
	int MENU_MOVE = 0;
	private Canvas canvas; 		//화면 처리 객체 
	int STAGE_DOWN = 1;
	int STAGE_MOVE = 1;
	int STAGE_UP = 1;
	int UNIT;
	int boxGaroSu; 		// 박스의 가로 갯수
	int boxSeroSu = 0; 		// 박스의 세로 갯수
	int boxScale; 
	int topMargin = 0; 
	int leftMargin = 0; 
	int cX, pointCX; 	// 원의 X좌표
	int cY, pointCY; 	// 원의  Y좌표
	int UNIT_NUMBER;
	int nowPoint;

	/**
	 * Equals π/20. variablesDefault resets it to the same literal, so change both together.
	 */
	double seroGag = 0.15707963267948966;
	boolean lineWidthDragging = true;
	boolean DRAWINGSTART = false;
	int controlTimer = 0;
	int coordiX[];
	int coordiY[];

	float ratioX, ratioY;
	double speedX, speedY;
	int mouseX, mouseY; 		// 마우스 좌표
	int ratioMouseX, ratioMouseY; 	// 비율이 적용된 마우스 좌표
	int eventMouseX, eventMouseY; 		// 이벤트로 받은 마우스 좌표

	Bitmap hredrawing = BitmapFactory.decodeResource(getResources(), R.drawable.hredrawing);
	Bitmap eredrawing = BitmapFactory.decodeResource(getResources(), R.drawable.eredrawing);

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

	int guidanceLanguage = 0;

	boolean MOVE_KEY = false;

	private void userMoveKey(){
		STAGE_MOVE = 1; 
		mouseX = eventMouseX; mouseY = eventMouseY;
		// Float division, then truncation toward zero: mouseX 300 with ratioX 1.5 gives 200.
		ratioMouseX = (int) (mouseX/ratioX); ratioMouseY = (int) (mouseY/ratioY);
		// The speed is the step since the previous move event, so it has to be taken before startX
		// and startY are overwritten.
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
			// A hit on any of the first four button boxes leaves both move flags unchanged.
			// Otherwise MAIN_MENU decides whether the drag counts as a board move or a menu move.
			if(MAIN_MENU == false){
				MOUSE_MOVE = 1; 
			} else {
				MENU_MOVE = 1;
			}
		}
		controlTimer = 0;
		MOVE_KEY = true;
	}
	
	
	private void userUpKey(){
		STAGE_DOWN = 0; 
		STAGE_MOVE = 0; 
		STAGE_UP = 1; 
		// Saved before mouseX is overwritten, so preMouseX keeps the last move position rather
		// than the release point.
		preMouseX = mouseX; preMouseY = mouseY;
		speedX = 0; speedY = 0;
		mouseX = eventMouseX; mouseY = eventMouseY;
		ratioMouseX = (int) (mouseX/ratioX); ratioMouseY = (int) (mouseY/ratioY);
		MOUSE_UP = 1; 
		lineWidthDragging = false;
		DRAWINGSTART = false;
		// All pinch distances go back to zero, so the next two-finger gesture measures from fresh
		// values.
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
		
	private void variablesDefault(){
	    // Centre of the grid: leftMargin 20, boxScale 30 and boxGaroSu 10 give cX 170. Call only
	    // after the margins, box size and counts are set.
	    cX = (leftMargin) + (boxScale * boxGaroSu) / 2; cY = (topMargin) + (boxScale * boxSeroSu) / 2;
		pointCX = ((leftMargin) + ((boxGaroSu) * boxScale) / 2) ; pointCY = ((topMargin) + ((boxSeroSu) * boxScale) / 2); 
		// The point marker starts at the grid centre in x and two boxes below it in y; this
		// replaces the value set just before.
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
		seroGag = 0.15707963267948966;
		MAIN_MENU = false; 
		controlTimer = 0; 
	}
	
	/**
	 * Needs coordiY longer than UNIT_NUMBER/2.
	 */
	private void BandMenuFourAndFour(int garo1){
				
		// Buttons 3 and 4 are parked at x = -100 icon widths, off the left edge. MENU3POSY takes
		// MENU2POSY as it stands on entry, because MENU2POSY is only reassigned at the end of this
		// method.
		MENU3POSX = -(ICONSCALE*100); MENU3POSY = MENU2POSY;
		MENU4POSX = -(ICONSCALE*100); MENU4POSY = coordiY[UNIT_NUMBER / 2];

		// Two groups of three on the row garo1: button 6 at one tenth of the width and 8 at nine
		// tenths (mWidth 1000 gives 100 and 900), each flanked one UNIT plus one icon away.
		MENU6POSX = mWidth * 1 / 10; MENU6POSY = garo1; 
		MENU5POSX = MENU6POSX - ((UNIT*1) + ICONSCALE); MENU5POSY = MENU6POSY; 
		MENU7POSX = MENU6POSX + ((UNIT*1) + ICONSCALE); MENU7POSY = MENU6POSY;
		MENU1POSX = MENU7POSX + ((UNIT*3) + ICONSCALE); MENU1POSY = MENU7POSY;
		MENU8POSX = mWidth * 9 / 10; MENU8POSY = garo1; 
		MENU9POSX = MENU8POSX - ((UNIT*1) + ICONSCALE); MENU9POSY = MENU8POSY; 
		MENU10POSX = MENU8POSX + ((UNIT*1) + ICONSCALE); MENU10POSY = MENU9POSY;
		MENU2POSX = MENU9POSX - (ICONSCALE + (UNIT*3)); MENU2POSY = MENU10POSY;
		
	}
	
	private void MenuTwoCrossTwo(){

		MENU2POSX = coordiX[1] + ICONSCALE / 2; 
		// Each term is truncated separately: with GARO_SERO 1 the index is UNIT_NUMBER/2 + 5 - 15,
		// so UNIT_NUMBER/2 must be at least 10 and every index must stay inside coordiY.
		MENU2POSY = coordiY[UNIT_NUMBER/2 + (int) (10 * GARO_SERO / 2) - (int) (15 * GARO_SERO)];
		// The right column index needs UNIT_NUMBER of at least 12.
		MENU3POSX = coordiX[UNIT_NUMBER - 12]; 
		MENU3POSY = MENU2POSY; 

		// Hidden buttons go to x = -cX, which is off screen while cX is positive.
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

	private void displayOperationButton(){
		// canvas must hold a non-null locked canvas here. The base is drawn first so the icons
		// land on top of it.
		canvas.drawBitmap(buttonbase,(UNIT*5),(MENU5POSY-((ICONSCALE-(UNIT*2))/2)),null);
		// 0 selects the h bitmaps and any other value the e set. The moving and language icons are
		// the same in both.
		if(guidanceLanguage==0){
			// Each icon is offset by ICONSCALE/2, which centres it only when the bitmap is
			// ICONSCALE square.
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
	class DrawThread extends Thread {
		MediaPlayer player;
		float mDensity;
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

	}

	/**
	 * Accuracy changes are ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

}
