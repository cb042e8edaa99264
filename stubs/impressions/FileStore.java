// Stands in for Firebase In-App Messaging's proto file storage (no served name): the named file in
// the application's files directory.
package impressions;

import android.app.Application;

import java.io.File;

public class FileStore {
    public final Application application;
    public final String fileName;

    public FileStore(Application application, String fileName) {
        this.application = application;
        this.fileName = fileName;
    }

    public File file() {
        return new File(application.getFilesDir(), fileName);
    }
}
