package LanviNo;

import android.graphics.Paint;

import java.util.Random;

/**
 * A wrapper for random number generation.
 */
public class RandomGenerator extends Random {
    /**
     * Random is Serializable, so the version id is pinned here.
     */
    static final long serialVersionUID = 1L;

    /**
     * Generates a random integer between 0 and n - 1.
     *
     * @return a pseudorandom int in the range [0, num)
     */
    @Override
    public int nextInt(int num) {
        // Unlike Random.nextInt, this never throws. num 0 yields 0, and a negative num yields
        // values in (num, 0].
        return nextInt(0, num - 1);
    }

    /**
     * Returns a random boolean value, which is either true or false.
     * true and false are equally likely.
     *
     * @return a pseudorandom boolean
     */
    @Override
    public boolean nextBoolean() {
        // Draws a full double rather than one bit, so a seeded sequence differs from plain Random.
        return nextBoolean(0.5);
    }

    /**
     * Returns a random integer between the specified values.
     *
     * @param min the inclusive lower bound
     * @param max the inclusive upper bound
     * @return a pseudorandom int in the range [min, max]
     */
    public int nextInt(int min, int max) {
        // This overflows for very wide ranges. With min Integer.MIN_VALUE and max
        // Integer.MAX_VALUE, n becomes 0 and min is always returned.
        int n = max - min + 1;
        // For example, min 3 and max 5: n is 3, and 3 * [0, 1) truncates to 0..2, giving 3..5.
        return min + (int) (n * nextDouble());
    }

    /**
     * Returns a random float value between 0.0 (inclusive) and the given max.
     *
     * @param max the exclusive upper bound
     * @return a pseudorandom float in the range [0, max)
     */
    public float nextFloat(float max) {
        return nextFloat(0.0F, max);
    }

    /**
     * Returns a random float value between the specified values.
     *
     * @param min the inclusive lower bound
     * @param max the exclusive upper bound
     * @return a pseudorandom float in the range [min, max)
     */
    public float nextFloat(float min, float max) {
        return min + (max - min) * this.nextFloat();
    }

    /**
     * Returns a random double value between the specified values.
     *
     * @param min the inclusive lower bound
     * @param max the exclusive upper bound
     * @return a pseudorandom double in the range [min, max)
     */
    public double nextDouble(double min, double max) {
        return min + (max - min) * this.nextDouble();
    }

    /**
     * Returns a random boolean value that will be true with the given probability.
     * This passed in probability must be a double between 0.0 (inclusive) and 1.0 (exclusive).
     *
     * @param p return value of true has probability p of being returned
     * @return a pseudorandom boolean
     */
    public boolean nextBoolean(double p) {
        // A p of 0 or below is never true, and a p of 1 or above is always true, since nextDouble
        // stays below 1.
        return nextDouble() < p;
    }

    /**
     * Returns a random color that is completely opaque but chosen randomly from red, green, and blue components
     * where each component value ranges between 0 (dark) and 255 (bright).
     * The alpha value is always 255 (fully opaque).
     *
     * @return a pseudorandom color with random red, green, and blue values.
     */
    public Paint nextColor() {
        // 0x100 is 256, so each component falls in 0..255.
        int red = this.nextInt(0x100);
        int green = this.nextInt(0x100);
        int blue = this.nextInt(0x100);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setARGB(0xFF, red, green, blue);
        return paint;
    }

    //      Stores a single instance of the random number generator
    //      that can be shared by all the classes in this application.
    private static RandomGenerator standardInstance;

    //      Returns a RandomGenerator instance that is shared between the various classes/files
    public static RandomGenerator getInstance() {
        // Created on first call and reused by every later call.
        if (standardInstance == null) {
            standardInstance = new RandomGenerator();
        }
        return standardInstance;
    }
}
