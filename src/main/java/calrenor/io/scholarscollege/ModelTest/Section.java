/*
 * Holds one test section for Gson mapping: a name, a section id, a test assignment id and a
 * checked flag, each read and written through a plain getter and setter pair with no checks.
 */
package calrenor.io.scholarscollege.ModelTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {

    /**
     * Starts false, so a section made by the no-argument constructor, including one Gson builds
     * from JSON without isChecked, reads as unchecked; setChecked(null) is stored as is.
     */
    @Expose
    @SerializedName("isChecked")
    private Boolean isChecked = false;

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    @Expose
    @SerializedName("sectionName")
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Expose
    @SerializedName("testAssignmentId")
    private String testAssignmentId;

    public String getTestAssignmentId() {
        return testAssignmentId;
    }

    public void setTestAssignmentId(String testAssignmentId) {
        this.testAssignmentId = testAssignmentId;
    }


    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Expose
    @SerializedName("sectionId")
    private String sectionId;
}
