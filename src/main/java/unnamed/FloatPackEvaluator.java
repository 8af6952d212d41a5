/*
 * Evaluates at three float coordinates: evalPacked packs them into one long via packToLong, then
 * passes that key and the same coordinates to evalSecond; createSource wraps this evaluator in a
 * DataSource and ignores the spec.
 */
package unnamed;

public interface FloatPackEvaluator extends Config2 {
    @Override
    default SourceNode createSource(ConverterSpec spec) {
        return new DataSource(this);
    }

    float evalFirst(long packed, float x, float y, float z);

    float evalSecond(long packed, float x, float y, float z);

    default float evalPacked(float param1, float param2, float param3) {
        return evalSecond(packToLong(param1, param2, param3), param1, param2, param3);
    }

    long packToLong(float param1, float param2, float param3);
}
