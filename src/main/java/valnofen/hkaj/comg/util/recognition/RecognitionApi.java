/*
 * Posts an image string as the form field "image" and reports back through a RecognitionCallback.
 * RxLife.asOnMain delivers the answer on the main thread and ties the subscription to the
 * activity's lifecycle. A body that carries error_msg goes to onError with that message, and any
 * other body goes to onSuccess unchanged; a request failure produces a fixed message.
 */
package valnofen.hkaj.comg.util.recognition;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttpFormParam;

import valnofen.hkaj.comg.entity.ApiConfig;

/**
 * Sends an encoded image to the recognition service (ApiConfig.recognitionUrl) and answers on the
 * UI thread while the activity lives. An answer carrying error_msg is an error.
 */
public class RecognitionApi {

    public static void recognize(AppCompatActivity activity, String image, RecognitionCallback callback) {
        RxHttpFormParam.postForm(ApiConfig.recognitionUrl)
                .add("image", image)
                .asClass(String.class)
                .to(RxLife.asOnMain(activity))
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String json) {
                        // The body must parse as a JSON object. Parsing here only decides between
                        // success and error, and onSuccess receives the original string.
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        if (answer.has("error_msg")) {
                            callback.onError(answer.get("error_msg").getAsString());
                        } else {
                            callback.onSuccess(json);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's details are dropped, so the user sees the same message
                        // for every request failure.
                        callback.onError("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
