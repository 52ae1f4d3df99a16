/*
 * Groups up to five device summaries for one station (flow, rain, sewage, video and oil), each a
 * FlowDevBean, and exposes them as one list. Each FlowDevBean derives its background drawable, its
 * icon drawable and a View visibility for its alarm count from its type string. It loads the
 * drawables through the resources of MyApp.appContext.
 */
package com.jw.pollutionsupervision.bean;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jw.pollutionsupervision.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class MonitorStationSensingDevicesListBean {

    public FlowDevBean flowDev;
    public FlowDevBean rainDev;
    public FlowDevBean sewageDev;
    public FlowDevBean videoDev;
    public FlowDevBean oilDev;

    /**
     * Stays null until getList fills it; no method here assigns it otherwise.
     */
    public List<FlowDevBean> list;

    public FlowDevBean getFlowDev() {
        return flowDev;
    }

    public List<FlowDevBean> getList() {
        // Built once, on the first call, in the fixed order flow, rain, sewage, video, oil,
        // skipping null devices. For example, only rainDev and oilDev set gives [rainDev, oilDev].
        // Later setter calls do not change the cached list, so set every device before the first
        // call.
        if (list == null) {
            list = new ArrayList<>();
            if (flowDev != null) {
                list.add(flowDev);
            }
            if (rainDev != null) {
                list.add(rainDev);
            }
            if (sewageDev != null) {
                list.add(sewageDev);
            }
            if (videoDev != null) {
                list.add(videoDev);
            }
            if (oilDev != null) {
                list.add(oilDev);
            }
        }

        return list;
    }

    public FlowDevBean getOilDev() {
        return oilDev;
    }

    public FlowDevBean getRainDev() {
        return rainDev;
    }

    public FlowDevBean getSewageDev() {
        return sewageDev;
    }

    public FlowDevBean getVideoDev() {
        return videoDev;
    }

    public void setFlowDev(FlowDevBean flowDev) {
        this.flowDev = flowDev;
    }

    public void setOilDev(FlowDevBean oilDev) {
        this.oilDev = oilDev;
    }

    public void setRainDev(FlowDevBean rainDev) {
        this.rainDev = rainDev;
    }

    public void setSewageDev(FlowDevBean sewageDev) {
        this.sewageDev = sewageDev;
    }

    public void setVideoDev(FlowDevBean videoDev) {
        this.videoDev = videoDev;
    }

    /**
     * Every one of the five slots uses this type; its type string alone selects the visibility and
     * drawables.
     */
    public static class FlowDevBean {

        public String alarmNum;
        public String devNum;
        public String type;
        public String devName;

        public Drawable background;
        public Drawable icon;

        public int alarmVisibility;

        public String getAlarmNum() {
            return alarmNum;
        }

        /**
         * Type "4" gives INVISIBLE, which keeps the view's layout space, unlike GONE. Every other
         * type gives VISIBLE, null included, because "4".equals(type) does not throw on null.
         */
        public int getAlarmVisibility() {
            if ("4".equals(type)) {
                alarmVisibility = View.INVISIBLE;
            } else {
                alarmVisibility = View.VISIBLE;
            }
            return alarmVisibility;
        }

        // drawable resource ids per device type
        public Drawable getBackground() {
            int background;
            // Switches on type directly, so a null type throws NullPointerException, unlike
            // getAlarmVisibility. "1" to "5" map to distinct resources, and any other string falls
            // back to the same resource as "1".
            switch (type) {
                case "1":
                    background = 2131558419;
                    break;
                case "2":
                    background = 2131558421;
                    break;
                case "3":
                    background = 2131558422;
                    break;
                case "4":
                    background = 2131558423;
                    break;
                case "5":
                    background = 2131558420;
                    break;
                default:
                    background = 2131558419;
                    break;
            }

            // Each call loads a new Drawable with the theme-less getDrawable(int) and replaces the
            // background field.
            this.background = MyApp.appContext.getResources().getDrawable(background);

            return this.background;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevNum() {
            return devNum;
        }

        // drawable resource ids per device type
        public Drawable getIcon() {
            int icon;
            // Uses the same type cases, the same fallback to the "1" resource and the same null
            // precondition as getBackground, over a second set of drawable resources.
            switch (type) {
                case "1":
                    icon = 2131558424;
                    break;
                case "2":
                    icon = 2131558426;
                    break;
                case "3":
                    icon = 2131558427;
                    break;
                case "4":
                    icon = 2131558428;
                    break;
                case "5":
                    icon = 2131558425;
                    break;
                default:
                    icon = 2131558424;
                    break;
            }

            this.icon = MyApp.appContext.getResources().getDrawable(icon);

            return this.icon;
        }

        public String getType() {
            return type;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevNum(String devNum) {
            this.devNum = devNum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
