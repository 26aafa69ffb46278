/*
 * Declares the single injection method for MsApplication, which the SingletonC component below
 * implements.
 */
package com.lanrania.moduledev;

/**
 * Dagger fills the fields or methods marked for injection on the given instance; callers pass the
 * application object itself.
 */
public interface MsApplication_GeneratedInjector {
  void injectMsApplication(MsApplication msApplication);
}
