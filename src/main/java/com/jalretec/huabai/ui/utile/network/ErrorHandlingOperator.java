/*
 * Meant for compose() on each API Observable, so subscribers receive plain data and read a failed
 * call's message from the error.
 */
package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.ui.bean.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Unwraps a server answer: code 200 passes its data on, any other code becomes an error carrying
 * the server's message.
 */
public class ErrorHandlingOperator {
    public static <T> ObservableTransformer<BaseResponse<T>, T> applyErrorHandling() {
        return upstream -> upstream.map(response -> {
            if (response.getCode() != 200) {
                // Throwing inside map ends the stream with onError carrying this exception, so
                // nothing is emitted for a failed answer.
                throw new Exception(response.getMsg());
            }
            return response.getData();
        });
    }
}
