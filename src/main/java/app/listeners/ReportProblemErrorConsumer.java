package app.listeners;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import h.a.a0.f_2;

public class ReportProblemErrorConsumer implements f_2<Throwable> {

    public final ReportProblemActivity activity;

    public ReportProblemErrorConsumer(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // Errors are only printed. The activity is held but not used.
        t.printStackTrace();
    }

}
