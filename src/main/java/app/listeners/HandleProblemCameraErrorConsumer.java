/*
 * Error handler for the camera and storage request made by HandleProblemCameraDialogListener; it
 * prints the stack trace and leaves the screen untouched.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import io.reactivex.functions.Consumer;

public class HandleProblemCameraErrorConsumer implements Consumer<Throwable> {

    public final HandleProblemActivity activity;

    public HandleProblemCameraErrorConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }

}
