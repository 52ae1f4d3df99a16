/*
 * Error callback for an Rx stream in the report form. It prints the received throwable's stack
 * trace.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import io.reactivex.functions.Consumer;

public class ReportProblemErrorListener implements Consumer {
    public final ReportProblemActivity reportProblemActivity;

    public ReportProblemErrorListener(ReportProblemActivity reportProblemActivity) {
        this.reportProblemActivity = reportProblemActivity;
    }

    /**
     * The parameter is a raw Object, so any value that is not a Throwable fails the cast with a
     * ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
