/*
 * Immutable value holding a sample rate, Kafka bootstrap servers and a topic, built through a
 * nested builder that requires all three before construction. Equality and hashing read any Config
 * through its accessors, and toBuilder copies the current values into a new builder so one setting
 * can change without touching the original.
 */
package zipkin.finagle.kafka;

final class AutoValue_KafkaZipkinTracer_Config extends KafkaZipkinTracer.Config {

  private final float initialSampleRate;
  private final String bootstrapServers;
  private final String topic;

  /**
   * Private, so instances come only from Builder.build, which has already rejected unset or null
   * fields.
   */
  private AutoValue_KafkaZipkinTracer_Config(
      float initialSampleRate,
      String bootstrapServers,
      String topic) {
    this.initialSampleRate = initialSampleRate;
    this.bootstrapServers = bootstrapServers;
    this.topic = topic;
  }

  @Override
  public float initialSampleRate() {
    return initialSampleRate;
  }

  @Override
  String bootstrapServers() {
    return bootstrapServers;
  }

  @Override
  String topic() {
    return topic;
  }

  @Override
  public String toString() {
    return "Config{"
        + "initialSampleRate=" + initialSampleRate + ", "
        + "bootstrapServers=" + bootstrapServers + ", "
        + "topic=" + topic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KafkaZipkinTracer.Config) {
      KafkaZipkinTracer.Config that = (KafkaZipkinTracer.Config) o;
      // Floats compare by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ, consistent
      // with hashCode.
      return (Float.floatToIntBits(this.initialSampleRate)
           == Float.floatToIntBits(that.initialSampleRate()))
        && (this.bootstrapServers.equals(that.bootstrapServers()))
        && (this.topic.equals(that.topic()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiply then xor in a fixed order; changing the order changes
    // every hash.
    h *= 1000003;
    h ^= Float.floatToIntBits(this.initialSampleRate);
    h *= 1000003;
    h ^= this.bootstrapServers.hashCode();
    h *= 1000003;
    h ^= this.topic.hashCode();
    return h;
  }

  @Override
  public KafkaZipkinTracer.Config.Builder toBuilder() {
    return new AutoValue_KafkaZipkinTracer_Config.Builder(this);
  }

  static final class Builder implements KafkaZipkinTracer.Config.Builder {
    /**
     * Boxed Float so null can mark an unset rate; a primitive would default to 0 and slip past
     * build's check.
     */
    private Float initialSampleRate;
    private String bootstrapServers;
    private String topic;
    Builder() {
    }
    /**
     * Copies all three values, so a builder from toBuilder can build immediately.
     */
    private Builder(KafkaZipkinTracer.Config source) {
      this.initialSampleRate = source.initialSampleRate();
      this.bootstrapServers = source.bootstrapServers();
      this.topic = source.topic();
    }
    @Override
    public KafkaZipkinTracer.Config.Builder initialSampleRate(float initialSampleRate) {
      this.initialSampleRate = initialSampleRate;
      return this;
    }
    @Override
    public KafkaZipkinTracer.Config.Builder bootstrapServers(String bootstrapServers) {
      // Null is rejected when set, so build's null checks catch only properties never set.
      if (bootstrapServers == null) {
        throw new NullPointerException("Null bootstrapServers");
      }
      this.bootstrapServers = bootstrapServers;
      return this;
    }
    @Override
    public KafkaZipkinTracer.Config.Builder topic(String topic) {
      if (topic == null) {
        throw new NullPointerException("Null topic");
      }
      this.topic = topic;
      return this;
    }
    @Override
    public KafkaZipkinTracer.Config build() {
      // Collects every absent name; with only topic unset the message reads "Missing required
      // properties: topic".
      String missing = "";
      if (this.initialSampleRate == null) {
        missing += " initialSampleRate";
      }
      if (this.bootstrapServers == null) {
        missing += " bootstrapServers";
      }
      if (this.topic == null) {
        missing += " topic";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KafkaZipkinTracer_Config(
          this.initialSampleRate,
          this.bootstrapServers,
          this.topic);
    }
  }

}
