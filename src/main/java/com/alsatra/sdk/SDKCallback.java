/*
 * Game-side set of KindnessCallbackBase's hooks for a cocos2d-x game. Each control or switch value
 * is mapped onto a static AppActivity setter. Order results go to SDKManager, and its completion
 * queues PaySuccess or PayFailed onto the GL thread. Most switches treat any nonzero value as on,
 * while controlClose, controlScreen and setDropGiftPopNow act only on exactly 1.
 */
package com.alsatra.sdk;

import com.alsatra.gusdk.PhoneUtils;
import com.norlevik.callback.KindnessCallbackBase;
import com.norlevik.callback.OrderCallback;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SDKCallback extends KindnessCallbackBase{
	private static final String TAG = SDKCallback.class.getName();

	/**
	 * The operator is always stored as the current one. With no SIM, or with kefu 2, the result is
	 * setTeHuiZiFei(1). Otherwise only provider type 1 changes it, to 2, and setMG(true) also
	 * needs operator 1. Other provider types leave the previous value.
	 */
	@Override
	public void setHappiness(int operator, int kefu, int weiguan) {
		SDKManager.getInstance().setCurrentOperator(operator);
		
		if(!PhoneUtils.isSimExist(SDKManager.getInstance().getContext())){
			AppActivity.setTeHuiZiFei(1);
		}else if(kefu==2){
			AppActivity.setTeHuiZiFei(1);
		}else{
			if(SDKManager.sProvidersType == 1){
				//特惠资费直接隐藏按钮
				AppActivity.setTeHuiZiFei(2);
				if(operator == 1){
					SDKManager.getInstance().setMG(true);
				}
			}
		}
	}

	@Override
	public void setComplaintInfo(String phone, String QQ, String Email) {
		// A null or empty value keeps the existing default. The mail address alone is also written
		// out through writeComplainInfomation.
		if(phone != null && !"".equals(phone))
			AppActivity.defaultPhoneNumber = phone;
		if(QQ != null && !"".equals(QQ))
			AppActivity.defaultQQNumber = QQ;
		if(Email != null && !"".equals(Email))
		{
			AppActivity.defaultMailNumber = Email;
			AppActivity.writeComplainInfomation(Email);
		}
	}
	
	/**
	 * Values outside 0 to 2 change nothing. The first two values swap: control 0 passes 1 and
	 * control 1 passes 0, while 2 passes 2.
	 */
	@Override
	public void controlBuy(int control) {
		//按钮控制 0：正常  1：不能购买   2：灰色按钮
		if(control == 0)
		{	
			//正常购买
			AppActivity.setPurchesButtonEnable(1);
		}
		else if(control == 1)
		{
			//不能购买
			AppActivity.setPurchesButtonEnable(0);
		}
		else if(control == 2)
		{
			//灰色按钮
			AppActivity.setPurchesButtonEnable(2);
		}
	}

	@Override
	public void controlClose(int control) {
		//控制Close按钮减弱 0：不要让他减弱  1：让他减弱
		AppActivity.setWeakenCloseButton(control == 1);
	}

	@Override
	public void controlComplaint(int control) {
		//控制投诉按钮 0：隐藏  1：显示
		AppActivity.setComplaintsButton(control != 0);
	}

	@Override
	public void controlScreen(int control) {
		//控制半屏显示 0：不要半屏显示 1：半屏显示
		AppActivity.setHalfScene(control == 1);
	}

	@Override
	public void hideActivity() {
		AppActivity.setExternalBtn(false);
	}

	@Override
	public void showActivity() {
		AppActivity.setExternalBtn(true);
	}
	
	@Override
	public void orderCancel() {
		SDKManager.getInstance().orderCancel(new OrderCallback() { 
			@Override
			public void execute(String result) {
				// queueEvent moves PayFailed onto the GL render thread instead of the thread that
				// delivered the order result.
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						AppActivity.PayFailed();
					}
				});
			}
		});
	}

	@Override
	public void orderFail() {
		SDKManager.getInstance().orderFail(new OrderCallback() {
			@Override
			public void execute(String result) {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						AppActivity.PayFailed();
					}
				});
			}
		});
		
	}

	@Override
	public void orderSuccess() {
		// Same route as orderFail, but on completion it queues PaySuccess.
		SDKManager.getInstance().orderSuccess(new OrderCallback() {
			@Override
			public void execute(String result) {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						AppActivity.PaySuccess();
					}
				});
			}
		});
		
	}

	@Override
	public void setDropGiftA(int switchState) {
		// 开关
		AppActivity.setVersionsA(switchState != 0);
	}

	@Override
	public void setDropGiftB(int switchState) {
		// 开关
		AppActivity.setVersionsB(switchState != 0);
	}

	@Override
	public void setDropGiftC(int switchState) {
		// 开关
		AppActivity.setVersionsC(switchState != 0);
	}

	/**
	 * The D and exit switches are taken but have no effect in this class.
	 */
	@Override
	public void setDropGiftD(int switchState) {
	}

	@Override
	public void setDropGiftE(int switchState) {
		// 开关
		AppActivity.setVersionsE(switchState != 0);
	}

	@Override
	public void setDropGiftPopNow(int switchState) {
		// 开关
		if(switchState == 1){
			AppActivity.openGlobalGift();
		}
	}
	
	@Override
	public void setDropGiftExit(int switchState) {
	}

	@Override
	public void setDropGiftFree(int switchState) {
		// 开关
		AppActivity.setFreeofCharge(switchState != 0);
	}

	/**
	 * control 0 sets cost-info mode 2 and any other value sets 0. showHDTip may then raise it to
	 * 1. setKong calls showTip first, so goumai 2 ends at mode 1 and goumai 0 stays at 2.
	 */
	@Override
	public void showTip(int control) {
		if(control == 0){
			AppActivity.setShowCostInfo(2);
		}else{
			AppActivity.setShowCostInfo(0);
		}
	}

	@Override
	public void showHDTip(int control) {
		// Only 1 sets the mode; any other value leaves what showTip set.
		if(control == 1){
			AppActivity.setShowCostInfo(1);
		}
	}

	//音乐关
	@Override
	public void closeSound() {
		// 开关
		AppActivity.GamePauseAndResume(true);
	}

	//音乐开
	@Override
	public void openSound() {
		// 开关
		AppActivity.GamePauseAndResume(false);
	}

	
	@Override
	public void initFinish() {
	}
	
	/**
	 * Only stops sound. The delayed AlsaTra exit is scheduled by the base class after this
	 * returns.
	 */
	@Override
	public void exitGame() {
		AppActivity.GameSoundStop();
	}
	
	@Override
	public void setDropMobileMonthly(int state) {
		// setOtherKong gives this a nonzero state only when the provider type is 1.
		AppActivity.YiDongBaoYue(state != 0);
	}
	
	@Override
	public void setDropTelecomMonthly(int state) {
		
	}
	
	@Override
	public void setDropUnicomMonthly(int state) {
		
	}
	
	@Override
	public void showFinger(int control) {
	}

	/**
	 * The version value is passed through unchanged.
	 */
	@Override
	public void setVersionInfo(int versionInfo) {
		//设置版号和游戏
		AppActivity.setBanHaoAndGame(versionInfo);
	}

	
}
