package sytator.math.my.sytator;

import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class PillarView extends SurfaceView
        implements SurfaceHolder.Callback, SensorEventListener {

    int mWidth, mHeight;
    int[] boardPointX, boardPointY, drawingOrNotPoint;
    int[][] boardRotX, boardRotY;
    int startX,startY;

    int eventMouseX, eventMouseY;
    int mouseX,mouseY, preMouseX, preMouseY, ratioMouseX,ratioMouseY;
    int  WHOLEREVOLUTION = 1, graphCount;
    boolean USER_MOUSE_UP_ACTION = false;
    int LINESYMMETRY = 2;
    int POINTSYMMETRY = 3;
    int OPERATIONMODE = WHOLEREVOLUTION;
    int  MOUSE_DOWN = 0; // 0:UP     1:DOWN
    int   STAGE_DOWN = 1; // 0:UP     1:DOWN
    int  MENU1POSY = 0; // menu1 Y position
    int  MENU2POSX = 0; // menu2 X position
    int  MENU2POSY = 0; // menu2 Y position
    int  MENU5POSX = 0; // menu5 X position
    int  MENU5POSY = 0; // menu5 Y position
    int  MENU6POSX = 0; // menu6 X position
    int  MENU6POSY = 0; // menu6 Y position
    int  MENU7POSX = 0; // menu7 X position
    int  MENU7POSY = 0; // menu7 Y position
    int  MENU8POSX = 0; // menu8 X position
    int  MENU8POSY = 0; // menu8 Y position
    int  MENU9POSX = 0; // menu9 X position
    int  MENU9POSY = 0; // menu9 Y position
    int  MENU10POSX = 0; // menu10 X position
    int  MENU10POSY = 0; // menu10 Y position
    int  ICONSCALE = 0; // menu icon size
    int  MENU_POSITION_Y = 0; // menu position
    boolean MOVING_MENU = false;
    float ratioX, ratioY;
    boolean BOARDRETURN = false;
    int UNIT, drawingSU = 0;
    int nowPoint;
    boolean now_Drawing = false;
    double rotRadian;

    int pointRotArrayMax = 360;
    int pointNowRot = 0;
    boolean pointCAPTURED = false;
    boolean BOARDDRAWINGMODE = true; // 描画
    boolean BOARDOPERATIONMODE = false;// 操作
    boolean NEWSHAPEMODE = false;
    boolean twoFinger = true;
    boolean onMANUAL = false;
    int SELECTED_OPERATION = 0;


    boolean DRAWING_MENU_SHOWING = false;

    int topMargin = 0, bottomMargin = 0, leftMargin = 0, rightMargin = 0;
    boolean DRAWINGSTART = false;
    int pointPosition = 0;
    double seroGag = 0.15707963267948966;
    int cX, cY;
    boolean POINT_VIEW = false;
    int COLORNUMBER = 0;
  int  guidanceLanguage = 0;

    // Precomputes the rotated coordinates of every drawn point for the current operation mode
    public void RotationCoordinate(){

        if(OPERATIONMODE == WHOLEREVOLUTION) {
            for (int i = 0; i < nowPoint; i++) {
                // j runs up to pointRotArrayMax inclusive, so each boardRotX and boardRotY row
                // needs pointRotArrayMax+1 entries. The last entry repeats j=0 one full turn
                // later.
                for(int j=0; j <= pointRotArrayMax; j++) {
                    // Starting at 1.5π makes sin equal -1 and cos equal 0, so step j=0 gives back
                    // the drawn X. For example, with cX=100 and a point at x=150, j=0 gives 150
                    // and j=180 gives 50, mirrored across the axis.
                    rotRadian = (Math.PI * 1.5) + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX - (boardPointX[i] - cX) * 1.0 * Math.sin(rotRadian));
                    // seroGag acts as a tilt angle. At 0 the Y offset from cY stays the same and
                    // the cos(rotRadian) term drops out.
                    boardRotY[i][j] = (int) (cY + Math.cos(seroGag) * (boardPointY[i] - cY) -
                            (boardPointX[i] - cX) * Math.sin(seroGag) * Math.cos(rotRadian));
                }
            }
        }
        else if (OPERATIONMODE == LINESYMMETRY){
            for (int i = 0; i < nowPoint; i++) {
                for(int j=0; j <= pointRotArrayMax; j++) {
                    rotRadian = (Math.PI * 1.5) + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX - (boardPointX[i] - cX) * 1.0 * Math.sin(rotRadian));
                    // Unlike the whole revolution, Y is offset from the point's own Y by a fixed
                    // half of its distance from the axis, so cY and seroGag play no part.
                    boardRotY[i][j] = (int) (boardPointY[i] + (boardPointX[i] - cX) * 0.5 * Math.cos(rotRadian));
                }
            }
        }
        else if (OPERATIONMODE == POINTSYMMETRY){
            for (int i = 0; i < nowPoint; i++) {
                    // Each point keeps a constant integer distance from (cX, cY) and turns through
                    // a full circle from its own starting angle.
                    double RADIAN = getRadian(cX, cY, boardPointX[i], boardPointY[i]);
                    int Length = distanceBetweenTwo(boardPointX[i], boardPointY[i], cX, cY);
                for(int j=0; j <= pointRotArrayMax; j++) {
                    rotRadian = RADIAN + (2.0 * Math.PI / pointRotArrayMax * j);
                    boardRotX[i][j] = (int) (cX + (Length * 1.0) * Math.sin(rotRadian));
                    // Screen Y grows downward, so subtracting cos measures the angle from straight
                    // up.
                    boardRotY[i][j] = (int) (cY - (Length * 1.0) * Math.cos(rotRadian));
                }
            }
        }
    }

    private void userDownKey() {
        STAGE_DOWN = 1;
        mouseX = eventMouseX;
        mouseY = eventMouseY;
        // ratioX and ratioY must be nonzero before the first touch.
        ratioMouseX = (int)(mouseX / ratioX );
        ratioMouseY = (int)(mouseY / ratioY );
        // Each icon is hit-tested as a square of side ICONSCALE centred on its position. menuPoint
        // is compared with the id it is given, and the first match wins.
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

            // A shape needs at least two points. With fewer, the tap does nothing beyond the
            // common updates at the end.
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
                // This restores the tilt that the return-to-drawing branches set to 0.
                seroGag = 0.15707963267948966;
                // Cycles COLORNUMBER through 0 to 5, so each new operation gets the next colour.
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = (2);
                OPERATIONMODE = (WHOLEREVOLUTION);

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
                seroGag = 0.15707963267948966;
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = (3);
                OPERATIONMODE = (LINESYMMETRY);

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
                seroGag = 0.15707963267948966;
                COLORNUMBER = ++COLORNUMBER % 6;
                SELECTED_OPERATION = (3);
                OPERATIONMODE = (POINTSYMMETRY);

            }
        }
        else if(menuPoint(MENU8POSX - ICONSCALE / 2, MENU8POSY - ICONSCALE / 2,
                    MENU8POSX + ICONSCALE / 2, MENU8POSY + ICONSCALE / 2,8) == 8){

                BOARDOPERATIONMODE = false;
                BOARDDRAWINGMODE = true;
                BOARDRETURN = false;
                onMANUAL = true;
                BOARDOPERATIONMODE = false;
                BOARDDRAWINGMODE = true;
                DRAWINGSTART = false;
                now_Drawing = false;
                pointCAPTURED = false;
                // Returning to drawing clears the tilt, so the drawn points show without the tilt
                // applied.
                seroGag = 0;
                pointNowRot = 0;
            }
            else if(menuPoint(MENU9POSX - ICONSCALE / 2, MENU9POSY - ICONSCALE / 2,
                    MENU9POSX + ICONSCALE / 2, MENU9POSY + ICONSCALE / 2,9) == 9){

                // Undo and redo only act while drawing. In operation mode these icons return to
                // drawing instead.
                if(BOARDDRAWINGMODE){
                    // UNDO
                    if (nowPoint >= 1){
                        // Points past nowPoint are kept, so redo can restore them up to drawingSU.
                        nowPoint--;
                        // The flag of the last remaining point decides whether the next stroke
                        // starts a new shape.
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

                if(BOARDDRAWINGMODE){
                    // REDO
                    if (nowPoint < drawingSU){
                        nowPoint++;
                        // This reads index drawingSU after the last redo, so drawingOrNotPoint
                        // must be longer than drawingSU.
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
                MENU_POSITION_Y =  mouseY;
                MOVING_MENU = true;
                // Clamps the bar so the whole icon stays on screen, within ICONSCALE/2 of each
                // edge.
                if(MENU_POSITION_Y < ICONSCALE / 2){
                    MENU_POSITION_Y =  ICONSCALE / 2;
                }
                else if (MENU_POSITION_Y > mHeight - ICONSCALE / 2){
                    MENU_POSITION_Y = mHeight  - ICONSCALE / 2;
                }
            }
            else if((mouseX >= leftMargin) & (mouseX <= mWidth - rightMargin) &
                    (mouseY >= topMargin)& (mouseY <= mHeight - bottomMargin)) {
                MOUSE_DOWN = 1;
            }
        // Every tap, menu or not, resets the reference point, so the next move's delta starts from
        // here.
        preMouseX = mouseX;
        preMouseY = mouseY;
        startX = preMouseX;
        startY = preMouseY;

        POINT_VIEW = true;
        twoFinger = false;

        pointPosition = UNIT * 1;

    }



}
