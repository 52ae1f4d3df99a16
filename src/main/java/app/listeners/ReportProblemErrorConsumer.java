/*
 * Error handler for the camera and storage request made by ReportProblemCameraDialogListener; it
 * prints the stack trace and leaves the screen as it was.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import io.reactivex.functions.Consumer;

public class ReportProblemErrorConsumer implements Consumer<Throwable> {

    public final ReportProblemActivity activity;

    public ReportProblemErrorConsumer(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }

}
