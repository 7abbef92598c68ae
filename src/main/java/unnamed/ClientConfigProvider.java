/*
 * Declares a source for a settings object, an enabled flag and a count.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

public interface ClientConfigProvider {
  zzlj getSettings();

  boolean isEnabled();
  
  int getCount();
}
