/*
 * Click handler for a task row in TaskAdapter: it keeps the row binding, the task item and its
 * position, and on click forwards them with the view to the adapter's binder when one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Task;

import app.ui.binding.BaseCardActionBinding;

public class TaskItemClickListener implements View.OnClickListener {

        public final TaskAdapter adapter;
        public final BaseCardActionBinding task;
        public final Task.Item item;
        public final int position;

        public TaskItemClickListener(TaskAdapter adapter, BaseCardActionBinding task, Task.Item item, int position) {
            this.adapter = adapter;
            this.task = task;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.binder != null) {
                adapter.binder.bind(view, task, item, position);
            }
        }
    }
