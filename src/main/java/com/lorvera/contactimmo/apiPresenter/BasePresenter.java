package com.lorvera.contactimmo.apiPresenter;

import com.lorvera.contactimmo.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Base for presenters that holds the attached view. getView returns null until setView is called.
 */
public abstract class BasePresenter<I extends IView> {

    private I iView;

    /**
     *
     * @return the view
     */
    public I getView() {
        return iView;
    }

    /**
     *
     * @param iView view to set
     */
    public void setView(I iView) {
        this.iView = iView;
    }


    /**
     *
     * @param response error response to handle
     * @return true if the response had an error body, false otherwise
     */
    boolean handleError(Response response) {
        // The error body can be read only once with string(), so it must not have been read before
        // this call.
        boolean handled = false;
        if (response.errorBody() != null) {
            try {
                String jsonString = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(jsonString);

                // A missing "message" is read as an empty string, so with active false the
                // deactivation dialog still opens.
                String message = jsonObject.optString("message", "");

                if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                    getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                } else {
                    // An empty message is passed as null, while the deactivation dialog gets "".
                    getView().onError(message.isEmpty() ? null : message);
                }

                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
                getView().onError(null);
                handled = true;
            }
        }

        // True whenever an error body exists, including when parsing fails; false only when there
        // is no error body.
        return handled;
    }
}
