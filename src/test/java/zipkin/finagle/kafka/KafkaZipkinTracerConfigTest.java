/*
 * Tests the Kafka tracer config builder for required and null-rejected properties, the toString
 * format, copy-and-edit through toBuilder, and value equality. Each test builds configs through
 * the shared config helper, which fixes servers and topic so only the sample rate varies.
 */
package zipkin.finagle.kafka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class KafkaZipkinTracerConfigTest {

  static KafkaZipkinTracer.Config config(float initialSampleRate) {
    return KafkaZipkinTracer.Config.builder()
        .initialSampleRate(initialSampleRate)
        .bootstrapServers("localhost:9092")
        .topic("zipkin")
        .build();
  }

  @Test
  public void makeConfig() {
    KafkaZipkinTracer.Config config = config(0.5f);
    assertEquals(0.5f, config.initialSampleRate(), 0f);
    assertEquals("localhost:9092", config.bootstrapServers());
    assertEquals("zipkin", config.topic());
    assertEquals("Config{initialSampleRate=0.5, bootstrapServers=localhost:9092, topic=zipkin}",
        config.toString());

    // An empty builder fails at build and names every unset property in declaration order.
    assertEquals("Missing required properties: initialSampleRate bootstrapServers topic",
        assertThrows(IllegalStateException.class,
            () -> KafkaZipkinTracer.Config.builder().build()).getMessage());
    // Null strings are rejected when the setter is called, before build is reached.
    assertThrows(NullPointerException.class,
        () -> KafkaZipkinTracer.Config.builder().bootstrapServers(null));
    assertThrows(NullPointerException.class,
        () -> KafkaZipkinTracer.Config.builder().topic(null));
  }

  @Test
  public void changeConfig() {
    KafkaZipkinTracer.Config original = config(0.5f);
    KafkaZipkinTracer.Config changed = original.toBuilder().topic("spans").build();
    assertEquals("spans", changed.topic());
    assertEquals("localhost:9092", changed.bootstrapServers());
    assertEquals(0.5f, changed.initialSampleRate(), 0f);
    // Editing the copy leaves the original's topic unchanged.
    assertEquals("zipkin", original.topic());
  }

  @Test
  public void compareConfigs() {
    assertEquals(config(0.5f), config(0.5f));
    assertEquals(config(0.5f).hashCode(), config(0.5f).hashCode());
    assertNotEquals(config(0.5f), config(0.5f).toBuilder().bootstrapServers("other:9092").build());
    // Float fields compare so that NaN equals NaN and 0.0 differs from -0.0, unlike the ==
    // operator.
    assertEquals(config(Float.NaN), config(Float.NaN));
    assertNotEquals(config(0.0f), config(-0.0f));
  }
}
