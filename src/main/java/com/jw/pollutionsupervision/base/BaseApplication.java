/*
 * A LitePal application base that adds no behaviour of its own.
 */
package com.jw.pollutionsupervision.base;

import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication {
}
