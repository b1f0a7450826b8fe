/*
 * Static helpers that return a bounded random integer and the full text of an asset file, read
 * through the application context.
 */
package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;

import tai.mengzhu.circle.App;

public class CommonUtil {
    /**
     * Returns a value from min inclusive to max exclusive: min 1 and max 4 give 1, 2 or 3. nextInt
     * throws IllegalArgumentException when max is not greater than min.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    public static String readAssetText(String path) {
        StringBuffer sb = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    App.getContext().getAssets().open(path));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            // Lines are joined with no separator, and if an exception is thrown, the text read so
            // far (possibly empty) is returned.
            while ((line = bufReader.readLine()) != null)
                sb.append(line);
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
