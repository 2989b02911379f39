package app.di;

import app.component.AppComponent;

/** The application-level component binds the application itself. */
public interface ComponentBinder extends AppComponent {
}
