/*
 * Holds a base folder path and a Learn subfolder path built from it that ends in a slash.
 */
package calrenor.io.scholarscollege.Utils;

public class AppDataPaths {

    public static final String BASE_PATH = "/.calrenorSchool";

    public static final String pathLearn = BASE_PATH + "/Learn/";

}
