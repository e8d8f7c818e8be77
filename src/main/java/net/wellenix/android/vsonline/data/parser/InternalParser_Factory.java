/*
 * Supplies InternalParser objects to Dagger, each wrapped around a kotlin.Lazy of DLParser.
 */
package net.wellenix.android.vsonline.data.parser;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import net.wellenix.android.dlparser.DLParser;

public final class InternalParser_Factory implements Factory<InternalParser> {
  /**
   * Calling get() on this provider returns the Lazy wrapper, not the parser; the DLParser is
   * produced only when something reads the Lazy's value.
   */
  private final Provider<Lazy<DLParser>> parserProvider;

  public InternalParser_Factory(Provider<Lazy<DLParser>> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public InternalParser get() {
    return newInstance(parserProvider.get());
  }

  public static InternalParser_Factory create(Provider<Lazy<DLParser>> parserProvider) {
    return new InternalParser_Factory(parserProvider);
  }

  public static InternalParser newInstance(Lazy<DLParser> parser) {
    return new InternalParser(parser);
  }
}
