/*
 * Shared base that takes the SDK's configuration and payment callbacks and decodes them into the
 * finer abstract hooks a game subclass implements. setKong and setdrop turn small mode codes into
 * sets of UI switches. setdrop also stores the c code that setOtherKong reads later, and it
 * schedules initFinish one second on. Payments go through otherClass with an OtherPayCallback that
 * sends a statistics code and then calls the matching order hook. setdrop should run before
 * setOtherKong, because mDropC starts at 0.
 */
package com.norlevik.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alsatra.gusdk.BuyInfoCallback;
import com.alsatra.gusdk.AlsaTra;
import com.alsatra.gusdk.AlsaTraCallback;
import com.alsatra.gusdk.OtherSDKCallback;
import com.alsatra.othersdk.AlsaTraOtherCallback;
import com.alsatra.othersdk.AlsaTraOtherExitCallback;
import com.alsatra.othersdk.otherClass;
import com.norlevik.kindness.KindnessApplication;
import com.norlevik.kindness.KindnessSDK;

public abstract class KindnessCallbackBase implements BuyInfoCallback,
        AlsaTraCallback, OtherSDKCallback,
        AlsaTraOtherExitCallback,ComplaintCallback
{
    private static final String TAG = KindnessCallbackBase.class.getName();

    /**
     * Holds the last c code given to setdrop. It stays 0 until then, which keeps setOtherKong's
     * empty-value fallback off.
     */
    private int mDropC;
    /**
     * Inner, non-static class, so results reach this instance's order hooks. otherTj gets 20, 30
     * or 40 for success, failure or cancel before the hook runs.
     */
    public class OtherPayCallback implements AlsaTraOtherCallback
    {

        @Override
        public void paySusses()
        {
            AlsaTra.getInstance().otherTj(20);
            orderSuccess();
        }

        @Override
        public void payFaild(String s)
        {
            AlsaTra.getInstance().otherTj(30);
            orderFail();
            Log.d("pay", "支付失败：" + s);
        }

        @Override
        public void payCancal()
        {
            AlsaTra.getInstance().otherTj(40);
            orderCancel();
        }

    }

    public abstract void showFinger(int state);

    public abstract void initFinish();

    public abstract void setVersionInfo(int state);

    public abstract void closeSound();

    public abstract void openSound();

    public abstract void exitGame();

    public abstract void showTip(int state);

    public abstract void showHDTip(int state);

    public abstract void controlClose(int state);

    public abstract void controlBuy(int state);

    public abstract void controlComplaint(int state);

    public abstract void controlScreen(int state);

    public abstract void setDropGiftA(int state);

    public abstract void setDropGiftB(int state);

    public abstract void setDropGiftC(int state);

    public abstract void setDropGiftD(int state);

    public abstract void setDropGiftE(int state);

    public abstract void setDropGiftPopNow(int state);

    public abstract void setDropGiftExit(int state);

    public abstract void setDropGiftFree(int state);

    public abstract void setDropMobileMonthly(int state);

    public abstract void setDropUnicomMonthly(int state);

    public abstract void setDropTelecomMonthly(int state);

    public abstract void hideActivity();

    public abstract void showActivity();

    public abstract void orderCancel();

    public abstract void orderFail();

    public abstract void orderSuccess();

    /**
     * jianRong 2 and 3 both ask for certification and differ only in whether the complaint button
     * shows. kefu 3 and 4 both switch to half screen, with a normal or grey buy button. A code
     * outside its listed cases leaves that group untouched. Example: (3, 4, 2, 1) gives complaint
     * shown, certification, buy 2, half screen, tip 1, HD tip 1, weakened close and pop-now 1.
     */
    @Override
    public void setKong(int jianRong, int kefu, int goumai, int guankong)
    {
        switch (jianRong)
        {
            case 0:
            case 1:
                controlComplaint(jianRong);
                certification(false);
                break;
            case 2:
                controlComplaint(0);
                certification(true);
                break;
            case 3:
                controlComplaint(1);
                certification(true);
                break;
        }

        switch (kefu)
        {
            case 0:
            case 1:
            case 2:
                controlBuy(kefu);
                controlScreen(0);
                break;
            case 3:
                controlBuy(0);
                controlScreen(1);
                break;
            case 4:
                controlBuy(2);
                controlScreen(1);
                break;
        }

        switch (goumai)
        {
            case 0:
            case 1:
                showTip(goumai);
                showHDTip(0);
                controlClose(0);
                break;
            case 2:
                showTip(1);
                showHDTip(1);
                controlClose(1);
                break;
        }

        switch (guankong)
        {
            case 0:
            case 1:
                setDropGiftPopNow(guankong);
                break;
            // guankong 2 is accepted but changes nothing, so gift pop-now keeps its earlier state.
            case 2:
                break;
        }
    }

    /**
     * This overload passes jianRong straight to controlComplaint and never calls certification.
     * kefu and goumai decode the same as in the four-argument form.
     */
    public void setKong(int jianRong, int kefu, int goumai)
    {
        controlComplaint(jianRong);

        switch (kefu)
        {
            case 0:
            case 1:
            case 2:
                controlBuy(kefu);
                controlScreen(0);
                break;
            case 3:
                controlBuy(0);
                controlScreen(1);
                break;
            case 4:
                controlBuy(2);
                controlScreen(1);
                break;
        }

        switch (goumai)
        {
            case 0:
            case 1:
                showTip(goumai);
                showHDTip(0);
                controlClose(0);
                break;
            case 2:
                showTip(1);
                showHDTip(1);
                controlClose(1);
                break;
        }

    }

    @Override
    public void setOtherKong(String mobile, String unicom, String telecom)
    {
        int mobileState = 0;
        int unicomState = 0;
        int telecomState = 0;

        // Only the operator matching sProvidersType can become nonzero; the other two are always
        // sent 0. A non-empty value that isn't numeric makes parseInt throw NumberFormatException.
        // An empty value becomes 1 only when mDropC > 0 and AlsaTra.c1 == 1.
        switch (KindnessSDK.sProvidersType)
        {
            case 1:
                if (!TextUtils.isEmpty(mobile))
                {
                    mobileState = Integer.parseInt(mobile);
                }
                else
                {
                    if (mDropC > 0 && AlsaTra.c1 == 1)
                    {
                        mobileState = 1;
                    }

                }
                break;
            case 2:
                if (!TextUtils.isEmpty(unicom))
                {
                    unicomState = Integer.parseInt(unicom);
                }
                else
                {
                    if (mDropC > 0 && AlsaTra.c1 == 1)
                    {
                        unicomState = 1;
                    }

                }

                break;
            case 3:
                if (!TextUtils.isEmpty(telecom))
                {
                    telecomState = Integer.parseInt(telecom);
                }
                else
                {
                    if (mDropC > 0 && AlsaTra.c1 == 1)
                    {
                        telecomState = 1;
                    }
                }
                break;

        }
        //中国移动
        setDropMobileMonthly(mobileState);
        //中国联通
        setDropUnicomMonthly(unicomState);
        //中国电信
        setDropTelecomMonthly(telecomState);
    }

    @Override
    public void setSound(boolean music)
    {
        if (music)
        { //音乐开
            openSound();
            // The sound state also controls isAllowOtherSDKInit: sound on allows the other SDK to
            // start, sound off stops it.
            KindnessSDK.isAllowOtherSDKInit = true;
        }
        else
        { //音乐关
            closeSound();
            KindnessSDK.isAllowOtherSDKInit = false;
        }
    }


    /**
     * Static, so the certification dialog shows at most once per process, across all instances.
     */
    private static boolean isFirst = true;

    private void certification(boolean state)
    {
        if (state)
        {// 需要防沉迷
            if (isFirst)
            {
                isFirst = false;
                KindnessSDK.showCertificationDialog();
            }// 第一次需要显示防沉迷框
        }

    }

    @Override
    public void setMyDlog(int state)
    {

    }

    @Override
    public void setMonth(int state)
    {

    }

    @Override
    public void setMianFei(int state)
    {

    }

    /**
     * Example: setdrop(2, 2, 3) sets gift A on and free off. It sets gift B on and leaves exit
     * untouched. It sets gifts C and E on and D off. Any c outside 0 to 4 skips the C, D and E
     * calls but is still stored.
     */
    @Override
    public void setdrop(int a, int b, int c)
    {
        mDropC = c;
        switch (a)
        {
            case 0:
            case 1:
                setDropGiftA(a);
                setDropGiftFree(a);
                break;
            case 2:
                setDropGiftA(1);
                setDropGiftFree(0);
                break;
        }

        switch (b)
        {
            case 0:
            case 1:
                setDropGiftB(b);
                setDropGiftExit(b);
                break;
            case 2:
                setDropGiftB(1);
                break;
        }

        switch (c)
        {
            case 0:
                setDropGiftC(0);
                setDropGiftD(0);
                setDropGiftE(0);
                break;
            case 1:
                setDropGiftC(1);
                setDropGiftD(1);
                setDropGiftE(1);
                break;
            case 2:
                setDropGiftC(1);
                setDropGiftD(0);
                setDropGiftE(0);
                break;
            case 3:
                setDropGiftC(1);
                setDropGiftD(0);
                setDropGiftE(1);
                break;
            case 4:
                setDropGiftC(1);
                setDropGiftD(1);
                setDropGiftE(0);
                break;
        }
        // 延时通知初始化完成
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                initFinish();
            }
        }, 1000);
    }

    /**
     * Direct AlsaTra results reach the order hooks without the otherTj statistics that
     * OtherPayCallback sends.
     */
    @Override
    public void paySusses()
    {
        orderSuccess();
    }

    @Override
    public void payFaild()
    {
        orderFail();
    }

    @Override
    public void payCancal()
    {
        orderCancel();
    }

    @Override
    public void AlsaTraExit()
    {
        // The subclass hook runs first, for example stopping sound. AlsaTra's own exit follows 500
        // ms later on the main thread, whatever thread called this.
        exitGame();
        // 延时后在主线程退出
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                AlsaTra.getInstance().AlsaTraExit();
            }
        }, 500);
    }

    @Override
    public void pay(String productName, String price)
    {
        Log.i("jill", "arg0=" + productName + "/" + price);
        // A new OtherPayCallback is made for each order, and its results land on this object's
        // order hooks.
        otherClass.getInstance().pay(productName, price, new OtherPayCallback());
    }

    @Override
    public void orherExit()
    {
        // Passes this object as the exit callback, so completion comes back through AlsaTraExit.
        otherClass.getInstance().otherExit(this);
    }

    @Override
    public void onCreateAfter()
    {
        //初始化联通
        KindnessApplication.getInstance().initUnicomSdk();
    }


}
