/*
 * Builds a Kafka tracer config, prints it, prints a copy with a changed topic, and checks that an
 * unchanged copy equals the original.
 */
import zipkin.finagle.kafka.KafkaZipkinTracer;

public class Example {
  public static void main(String[] args) {
    KafkaZipkinTracer.Config config = KafkaZipkinTracer.Config.builder()
        .initialSampleRate(0.1f)
        .bootstrapServers("localhost:9092")
        .topic("zipkin")
        .build();
    System.out.println(config);
    System.out.println(config.toBuilder().topic("spans").build());
    System.out.println(config.toBuilder().build().equals(config));
  }
}
