package sytator.math.my.sytator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class PillarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {
	DrawThread myThread;
	SurfaceHolder holder;
	private Canvas canvas;
	/**
	 * One Paint is shared by every helper, and each sets only some properties. Stroke width, style
	 * and anti-alias carry over from the previous call.
	 */
	private Paint paint;

	private boolean isRun;

	int UNIT;
	int width;
	int height;
	int w10;
	int h10;
	int thick;
	int length;

	float mRatio;
	float mFingerRatio;
	int mFingerDistance;
	int mFingerDistanceX;
	int mFingerDistanceY;
	double mFingerAngle;

	
	boolean USER_MOUSE_DOWN_ACTION=false;	
	boolean USER_MOUSE_MOVE_ACTION=false;	
	boolean USER_MOUSE_UP_ACTION=false;	
	int eventMouseX;
	int eventMouseY;

	int MOUSE_DOWN=0;
	int MOUSE_MOVE=0;
	int MOUSE_UP=0;
	int MENU_DOWN=0;
	int MENU_MOVE=0;
	int MENU_UP=0;

	int mouseX;
	int mouseY;
	int mouseX1=0;
	int mouseY1=0;
	int mouseX2=0;
	int mouseY2=0;
	
	
	int PRESSEDBAKEY=0;
	

	float azimuth, pitch, roll;

	boolean twoFinger=true;

	int fingerCenterX, fingerCenterY;
	double preFingerAngle;
	int firstFingerDistance;
	int firstFingerDistanceX;
	int firstFingerDistanceY;
	int preFingerDistance;
	int preFingerDistanceX;
	int preFingerDistanceY;

	boolean MAIN_MENU = false;
	

	int pointPosition=0;
	boolean POINT_VIEW=false;	

	public PillarView(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
	}

	private void fillBackground(int x1, int y1, int x2, int y2, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRect(new Rect(x1, y1, x2, y2), paint);
	}

	private void printStr(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x - paint.measureText(word) / 2, y, paint);
	}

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
		// Shifting the baseline down by a quarter of fontSize places the text roughly centred on
		// the circle.
		canvas.drawText(word, x - paint.measureText(word) / 2, y+fontSize/4, paint);
	}

	private void printStrRight(String word, int x, int y, int color, int fontSize) {
		paint.setColor(color);
		paint.setTextSize(fontSize);
		canvas.drawText(word, x - paint.measureText(word), y, paint);
	}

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
	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		// invalidate only runs when a reading changes. values needs at least three entries.
		if (azimuth != values[0] || pitch != values[1] || roll != values[2]) {
			azimuth = values[0];
			pitch = values[1];
			roll = values[2];
			invalidate();
		}
	}

	private void circlePointer(int x, int y, int unit, int stepNum, int penColor){
		paint.setStrokeWidth(4);
		paint.setStyle(Paint.Style.STROKE);

		paint.setColor(Color.GRAY);
		// The ring radius cycles through unit steps: with unit 10 it grows from 20 to 47, then
		// starts again. unit must not be 0, or the modulo throws.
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

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int f, int width, int height)
	{
		// The thread exists only after surfaceCreated, so size changes that come earlier are
		// dropped.
		if (myThread != null)
			myThread.SizeChange(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A new thread is started each time the surface is created.
		myThread = new DrawThread(this.holder);
		myThread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		isRun = false;
	}
	
	int getFingerDistance(MotionEvent event) {

		// Deltas are cut to int before squaring, so the distance can be off by up to a pixel.
		int fingerDistX = (int)(event.getX(0) - event.getX(1)),
		    fingerDistY = (int)(event.getY(0) - event.getY(1));
		return (int)Math.sqrt( (fingerDistX * fingerDistX) +
		    (fingerDistY * fingerDistY) );
	}

	int getFingeCenterX(MotionEvent event) {

		// The cast applies to the float sum, before the integer halving.
		return (int)(event.getX(0) + event.getX(1)) / 2;
	}

	int getFingeCenterY(MotionEvent event) {
		return (int)(event.getY(0) + event.getY(1)) / 2;
	}

	
	int getFingerDistanceX(MotionEvent event) {

		return (int) Math.abs(event.getX(0) - event.getX(1));
	}
	int getFingerDistanceY(MotionEvent event) {

		return (int) Math.abs(event.getY(0) - event.getY(1));
	}
	double getFingerAngle(MotionEvent event) {
		return Math.PI * 2 - (Math.atan2(
			event.getX(1)-event.getX(0), event.getY(1)-event.getY(0)
				) + Math.PI);
	}

	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {

		// atan2 here spans -π to π, so the angle is clockwise from screen-up in [0, 2π). Second
		// point to the right gives π/2, directly below gives π.
		if (KeyCode == KeyEvent.KEYCODE_BACK)
		{
			// Each back press adds 10, and the key still goes to the default handler.
			PRESSEDBAKEY+=10;
		}	
		return super.onKeyDown(KeyCode, event);
	}	
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if(event.getPointerCount() == 1){
			// With one pointer there are no pointer-index bits in the action, so comparing it
			// unmasked works.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Coordinates and flag are written together under the holder lock, so code that
				// locks holder sees a matching pair.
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

				int action = event.getAction();
				int pureaction = action & MotionEvent.ACTION_MASK;
					mouseX1 = (int) event.getX(0);
					mouseY1 = (int) event.getY(0);
					mouseX2 = (int) event.getX(1);
					mouseY2 = (int) event.getY(1);
					pointPosition=UNIT*1;
					POINT_VIEW=true;
					twoFinger=true;
				if(pureaction == MotionEvent.ACTION_POINTER_DOWN){

					// Current, first and previous values all start equal, so later moves measure
					// from this touch.
					mFingerDistance = firstFingerDistance = preFingerDistance =
						getFingerDistance(event);
					
					mFingerDistanceX = firstFingerDistanceX = preFingerDistanceX =
							getFingerDistanceX(event);
					mFingerDistanceY = firstFingerDistanceY = preFingerDistanceY =
							getFingerDistanceY(event);
					
					mFingerAngle = preFingerAngle = getFingerAngle(event);
					fingerCenterX = getFingeCenterX(event);
					fingerCenterY = getFingeCenterY(event);
					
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

					// mFingerDistance is refreshed on every two-finger move, so this is the change
					// since the last move. Each 30 px doubles the ratio: +30 gives 2, -30 gives
					// 0.5.
					float fingerMoveRatio = getFingerDistance(event) -	mFingerDistance;
					float fingerOldRatio = (float)Math.pow(2, fingerMoveRatio/30), fingerNewRatio;

					fingerNewRatio = fingerOldRatio * mFingerRatio;
					// The zoom ratio is clamped to the range 0.1 to 1024.
					mRatio = Math.min(1024.0F, Math.max(0.1F, fingerNewRatio));

					if(!MAIN_MENU)MOUSE_UP=1;
					else MENU_UP=0;
				}
				return true;
			}
		}
		return false;
	}




	/**
	 * Both bounds are inclusive. A miss returns 0, so menuKey 0 cannot be told apart from a miss.
	 */
	private int menuPoint(int x1, int y1, int x3, int y3, int menuKey) {
		boolean machedX = mouseX >= x1 & mouseX <= x3;
		boolean machedY = mouseY >= y1 & mouseY <= y3;

		return machedX & machedY ? menuKey : 0;
	}

	private int distanceBetweenTwo(int x1, int y1, int x3, int y3) {
		return (int) Math.sqrt((x1 - x3) * (x1 - x3) + (y1 - y3) * (y1 - y3));
	}


	/**
	 * Same angle as getAngle, in radians. Equal x is handled apart, so identical points give 0.
	 */
	private double getRadian(int x1, int y1, int x2, int y2) {

		if (x2 != x1) {
			double radian = Math.atan2(x2 - x1, y2 - y1) + Math.PI;
			return (2 * Math.PI - radian) % (2 * Math.PI);
		} else
			return y2 > y1 ? Math.PI : 0;
	}

	/**
	 * Degrees clockwise from screen-up: dx 10, dy 0 gives 90, and dx 0, dy positive gives 180.
	 */
	private int getAngle(int x1, int y1, int x2, int y2) {

		if (x2 != x1) {
			double pi = Math.PI;
			return (int) ((2 * pi - (Math.atan2(x2 - x1, y2 - y1) + pi)) % (2 * pi)
					/ (2 * pi) * 360);
		} else
			return y2 > y1 ? 180 : 0;
	}

	private int inPositionRec(int x1, int y1, int x2, int y2, int w2, int h2, int pointX)
	{
		// The rectangle is centred on x2,y2. Odd w2 or h2 lose half a pixel to integer division.
		return Math.abs(x1-x2) <= w2/2 & Math.abs(y1-y2) <= h2/2 ? pointX :0;	
	}


	/**
	 * atan2 takes its arguments reversed from getRadian, so this angle has a different zero
	 * direction. The modulo keeps it in [0, 2π).
	 */
	private double directionXY(int x, int y, int eventX, int eventY) {
		return ((2 * Math.PI) - Math.atan2(x - eventX, y - eventY))
				% (2 * Math.PI);
	}


	/**
	 * Each row holds Korean in column 0 and English in column 1. Empty rows keep the later indices
	 * in place.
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

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		width=w;
		height=h;

		// For a 1080×1920 view this gives w10 108, h10 192, length 864 and thick 192.
		w10=width / 10;
		h10=height / 10;
		thick = h10;
		length =w10*8;
		
	}
}
