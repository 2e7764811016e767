/*
 * A serializable video draft that holds a filter name, audio and file paths, start and end times
 * as longs, and response status fields.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;

public class VideoDraftModel implements Serializable {

    public String filterName;
    public String audioParh;
    public String filePath;
    public long mstartTime;
    public long mendTime;
    public String finalFilePath;
    public String code;
    public String status;
    public String msg;
}
