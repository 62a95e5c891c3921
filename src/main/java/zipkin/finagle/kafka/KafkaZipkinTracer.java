/*
 * Defines a Kafka tracer config of sample rate, bootstrap servers and topic, made through a fresh
 * builder and edited by copying with toBuilder.
 */
package zipkin.finagle.kafka;

public final class KafkaZipkinTracer {

  public abstract static class Config {

    public static Builder builder() {
      return new AutoValue_KafkaZipkinTracer_Config.Builder();
    }

    public abstract float initialSampleRate();

    abstract String bootstrapServers();

    abstract String topic();

    /**
     * Returns a builder preloaded with this config's values.
     */
    public abstract Builder toBuilder();

    public interface Builder {
      Builder initialSampleRate(float initialSampleRate);

      Builder bootstrapServers(String bootstrapServers);

      Builder topic(String topic);

      Config build();
    }
  }
}
