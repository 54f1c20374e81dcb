// Stands in for kotlinx-coroutines' Job under its shrunk name: holds the job that launch started.
package I3;

import kotlinx.coroutines.Job;

public final class A_2 {
    public final Job job;

    A_2(Job job) {
        this.job = job;
    }
}
