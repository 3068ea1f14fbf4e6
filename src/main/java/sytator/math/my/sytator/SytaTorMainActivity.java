package sytator.math.my.sytator;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class SytaTorMainActivity extends Activity
{
	/*
	 * The view that is shown and listens to the sensor
	 * 显示并监听传感器的视图
	 */
    PillarView pillar;
    
    /*
	 * Register to manage sensors
	 * 注册对象管理传感器
	 */
    SensorManager mSm;
    
    /*
	 * The class to play music
	 * 与播放音乐有关的类
	 */
    MediaPlayer player=new MediaPlayer();
    
    public static volatile boolean btBackState;
    
    Timer timer=new Timer();
    public static boolean btHomeState;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        /*
		 * Create the View and show it
		 * 创建View并显示
		 */
        pillar = new PillarView(this);
        // pillar must exist before onResume registers it as the sensor listener.
        setContentView(pillar);
        
        /*
    	 * Sensor Management Initialization
    	 * 传感器管理初始化
    	 */
        mSm=(SensorManager)getSystemService(SENSOR_SERVICE);
        
        /*
    	 * Keep the screen on and set its brightness
    	 * 保持屏幕常亮并设置亮度
    	 */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams wl=this.getWindow().getAttributes();
        // Window brightness is a fraction from 0 to 1, and 0.7 applies to this window only.
        wl.screenBrightness=0.7f;
        this.getWindow().setAttributes(wl);
        
	}
    
    @Override
	protected void onResume() 
	{
		super.onResume();
		/*
    	 * Register Sensor Listener
    	 * 注册传感器监听
    	 */
		 mSm.registerListener(pillar,mSm.getDefaultSensor(Sensor.TYPE_ORIENTATION),SensorManager.SENSOR_DELAY_UI);
	}
    
	@Override
	protected void onPause() 
	{
		super.onPause();
		/*
    	 * Cancel Sensor Listener
    	 * 解除传感器监听
    	 */
		 mSm.unregisterListener(pillar);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The cancelled task would have cleared the back flag, so it is cleared here.
		timer.cancel();
		btBackState=false;
		player.release();
		pillar.player.release();
	}
    
    @Override
	public void onBackPressed()
    {
		// The first press sets the flag for 3000 ms and shows the toast. A press while it is still
		// set kills the whole process.
		if(btBackState==false) 
		{
			// A second back press within 3 seconds exits
			timer.schedule(new TimerTask()
			{
			@Override
			public void run() 
			{
				// This runs on the Timer's own thread, not the UI thread.
				btBackState=false;
			}
			}, 3000); 
			btBackState=true;
			Toast.makeText(getApplicationContext(), R.string.exit_message, Toast.LENGTH_SHORT).show();
		} 
		else 
		{
			/*
			 * exiting application process
			 * 退出程序和系统进程;
			 */
			android.os.Process.killProcess(android.os.Process.myPid());     
		}
	}
	
	@Override  
	protected void onUserLeaveHint()  
	{  
		//Home键  
	    super.onUserLeaveHint();
		btHomeState=true;
	}	
}
