/*
 * Application subclass that publishes itself through a static accessor and, at process start, sets
 * up multidex, the LitePal database, the swipe-back manager, the app initializers, the data
 * repository and the Umeng pre-initialization.
 */
package valnofen.hkaj.comg;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.quexin.pickmedialib.FileUtils;
import com.umeng.commonsdk.UMConfigure;

import valnofen.hkaj.comg.ad.AdConfig;
import valnofen.hkaj.comg.d.AppInitializer;
import valnofen.hkaj.comg.data.DataRepository;

import org.litepal.LitePal;
import org.litepal.R;

public class App extends Application {
    /**
     * Assigned in onCreate, so both static getters return null if they are called before the
     * application has been created.
     */
    private static App instance;
    public static App getInstance(){
        return instance;
    }

    public static Context getContext(){
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, ahead of onCreate, so the extra dex files are loaded before
        // any initialization code uses their classes.
        androidx.multidex.MultiDex.install(this);
    }

    public String getSavePath(){
        String filePath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
               + "/"+ getText(R.string.app_name);//保存的确切位置
        System.out.println(FileUtils.isFileExists(filePath));
        return filePath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance =this;
        LitePal.initialize(this);

        com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager.init(this);

        AppInitializer.init(this);
        DataRepository dataRepository = new DataRepository();
        dataRepository.init(instance);

        //初始 umeng sdk
        UMConfigure.preInit( this, AdConfig.umengKey, getString(hjmsaj.zhiyume.chonewu.R.string.channel));
    }

}
