/*
 * Read-only holder for the signed-in student, filled by Gson from the login reply and stored in
 * preferences; it has no setters, so its fields are set only through Gson.
 */
package calrenor.io.scholarscollege.Model;

public class StudentObj {
    private int studentId;
    private String studentName;
    private String profilePic;
    private int courseId;
    private int classId;
    private int classCourseSectionId;

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassCourseSectionId() {
        return classCourseSectionId;
    }
}
